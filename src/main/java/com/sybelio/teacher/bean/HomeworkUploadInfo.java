/*
 * Upload response: message, result, and a map from a key to a list of file strings.
 */
package com.sybelio.teacher.bean;

import java.util.List;
import java.util.Map;

public class HomeworkUploadInfo {
	public String message;
	public String result;
	public Map<String,List<String>> files ;
}
