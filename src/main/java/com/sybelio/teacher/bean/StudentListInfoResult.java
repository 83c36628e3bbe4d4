/*
 * Gson-mapped reply envelope holding a numeric code, a message and the class detail as data.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentListInfoResult implements Serializable {


	@SerializedName("code")
	public int code;

	@SerializedName("msg")
	public String msg;

	@SerializedName("data")
	public TeacherClassDetail data;

}
