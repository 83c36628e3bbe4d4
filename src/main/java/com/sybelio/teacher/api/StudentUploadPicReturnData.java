/*
 * Gson fills these three fields from the error_code, message and result keys; there are no
 * setters, and a key that is absent leaves its field null.
 */
package com.sybelio.teacher.api;

import com.google.gson.annotations.SerializedName;

public class StudentUploadPicReturnData {

	@SerializedName("error_code")
	private String errorCode ;
	
	@SerializedName("message")
	private String message;
	
	@SerializedName("result")
	private String result;

	public String getError_code() {
		return errorCode;
	}

	public String getMessage() {
		return message;
	}

	public String getResult() {
		return result;
	}

	
}
