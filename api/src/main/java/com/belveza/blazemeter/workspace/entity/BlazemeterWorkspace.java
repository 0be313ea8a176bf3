/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.belveza.blazemeter.workspace.entity;

public class BlazemeterWorkspace {
}
