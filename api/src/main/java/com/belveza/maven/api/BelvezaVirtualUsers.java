/*
 * Declares importing a JMX file, given by path, into a project as a named scenario.
 */
package com.belveza.maven.api;

import com.belveza.entity.design.JmxImportResult;

import java.io.IOException;

public interface BelvezaVirtualUsers {

  JmxImportResult importJmx(String projectId, String belvezaScenarioName, String jmxPath) throws IOException;

}
