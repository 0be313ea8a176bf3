/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.belveza.entity.design;

public class JmxImportResult {
}
