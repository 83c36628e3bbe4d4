/*
 * A class id, its full name and an int grade id, all mapped by Gson; grade_id is 0 when the key is
 * missing.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherClassInfo implements Serializable {

	@SerializedName("clazz_id")
	public String clazz_id;

	@SerializedName("full_clazz_name")
	public String full_clazz_name;

	@SerializedName("grade_id")
	public int grade_id;

}
