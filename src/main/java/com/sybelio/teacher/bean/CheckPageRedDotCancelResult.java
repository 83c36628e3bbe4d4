package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to cancelling a red dot of the check page: "success" in result, and the server's message.
 */
public class CheckPageRedDotCancelResult implements Serializable {

	@SerializedName("result")
	private String result;

	@SerializedName("message")
	private String message;

	public String getResult() {
		return result;
	}

	public String getMessage() {
		return message;
	}
}
