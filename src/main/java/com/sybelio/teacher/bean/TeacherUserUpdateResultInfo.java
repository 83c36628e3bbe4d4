package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to updating the teacher's user info: "success" in result, else the server's message.
 */
public class TeacherUserUpdateResultInfo implements Serializable {

	@SerializedName("result")
	public String result;

	@SerializedName("message")
	public String message;
}
