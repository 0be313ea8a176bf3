/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.belveza.blazemeter.project.entity;

public class BlazemeterProject {
}
