/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.belveza.workspace.entity;

public class Workspace {
}
