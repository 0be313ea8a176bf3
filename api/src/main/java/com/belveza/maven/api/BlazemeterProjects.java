/*
 * Declares one method returning the project list, so a lambda can implement it.
 */
package com.belveza.maven.api;

import com.belveza.blazemeter.project.entity.BlazemeterProject;

import java.util.List;

@FunctionalInterface
public interface BlazemeterProjects {

  List<BlazemeterProject> getProjects();

}
