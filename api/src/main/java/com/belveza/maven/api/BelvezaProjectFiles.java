/*
 * Declares uploading a file to a project file path, reading either a local file path or a stream
 * with its media type.
 */
package com.belveza.maven.api;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;

public interface BelvezaProjectFiles {

  void upload(String belvezaProjectId, String belvezaFilePath, String localFilePath) throws IOException;

  void upload(String belvezaProjectId, String belvezaFilePath, InputStream inputStream, MediaType mediaType);

}
