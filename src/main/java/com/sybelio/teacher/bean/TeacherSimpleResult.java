/*
 * Gson-mapped generic response: status code, result string, a boxed success flag that stays null
 * when absent, and an untyped data list that Gson reads as generic values.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherSimpleResult implements Serializable {
	
	@SerializedName("code")
	public int code;
	
	@SerializedName("result")
	public String result;
	
	@SerializedName("success")
	public Boolean success;
	
	@SerializedName("data")
	public List<?> data;

}
