/*
 * Declares listing the projects of a workspace and creating a named project inside one.
 */
package com.belveza.maven.api;

import com.belveza.entity.design.Project;

import java.util.List;

public interface BelvezaProjects {

  List<Project> projects(String belvezaWorkspaceId);

  Project createProject(String belvezaWorkspaceId, String belvezaProjectName);

}
