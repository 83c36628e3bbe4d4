/*
 * A named block with an integer count, both read from JSON by Gson.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherCartBlock implements Serializable {

	@SerializedName("name")
	public String name;

	@SerializedName("count")
	public int count;

}
