/*
 * Declares listing the shared folder files of one workspace, given by its string identifier.
 */
package com.belveza.maven.api;

import com.belveza.blazemeter.file.entity.SharedFolderFile;

import java.util.List;

public interface BlazemeterFiles {

  List<SharedFolderFile> getSharedFiles(String blazemeterWorkspace);

}
