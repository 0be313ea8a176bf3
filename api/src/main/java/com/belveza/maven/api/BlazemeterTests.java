/*
 * Declares read access to tests: listing those of a project by numeric id, and, for one test id,
 * fetching its detail, its file list or a raw data file.
 */
package com.belveza.maven.api;

import com.belveza.blazemeter.test.entity.TestDataFileRequest;
import com.belveza.blazemeter.test.entity.TestDetail;
import com.belveza.blazemeter.test.entity.TestFile;
import com.belveza.blazemeter.test.entity.TestListItem;

import java.util.List;

import okhttp3.ResponseBody;

public interface BlazemeterTests {

  List<TestListItem> getTests(int blazemeterProjectId);

  ResponseBody getTestDataFile(int testId, TestDataFileRequest request);

  List<TestFile> getTestFiles(int testId);

  TestDetail getTest(int testId);

}
