/*
 * Declares one method listing workspaces, so a lambda can implement it.
 */
package com.belveza.maven.api;

import com.belveza.blazemeter.workspace.entity.BlazemeterWorkspace;

import java.util.List;

@FunctionalInterface
public interface BlazemeterWorkspaces {

  List<BlazemeterWorkspace> getWorkspaces();

}
