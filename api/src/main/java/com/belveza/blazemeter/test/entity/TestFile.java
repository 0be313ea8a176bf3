/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.belveza.blazemeter.test.entity;

public class TestFile {
}
