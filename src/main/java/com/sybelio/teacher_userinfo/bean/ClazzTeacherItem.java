/*
 * Carries one teacher entry of a class as public fields that Gson fills from snake_case keys;
 * being Serializable lets it be written along with TeacherClassDetail, whose teacher_list holds
 * these items.
 */
package com.sybelio.teacher_userinfo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClazzTeacherItem implements Serializable{
	@SerializedName("teacher_id")
	public String teacher_id;
	@SerializedName("teacher_name")
	public String teacher_name;
	@SerializedName("teacher_avatar")
	public String teacher_avatar;
	@SerializedName("subject")
	public String subject;
	@SerializedName("subject_name")
	public String subject_name;
	/**
	 * Absent keys leave the defaults, so subject_key reads 0 and the two flags read false.
	 */
	@SerializedName("subject_key")
	public int subject_key;
	@SerializedName("auth_state")
	public boolean auth_state;


	@SerializedName("could_add")
	public boolean could_add;

	@SerializedName("could_not_add_text")
	public String could_not_add_text;
}
