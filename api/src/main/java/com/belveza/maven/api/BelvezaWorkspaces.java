/*
 * Declares listing all workspaces and creating a new workspace from a name.
 */
package com.belveza.maven.api;

import com.belveza.workspace.entity.Workspace;

import java.util.List;

public interface BelvezaWorkspaces {

  List<Workspace> getWorkspaces();

  Workspace createWorkspace(String belvezaWorkspaceName);

}
