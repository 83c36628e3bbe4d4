/*
 * Gson-mapped topic entry: description, background image, title, question count and link.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherSelectedTopicsItemBean {
	@SerializedName("desc")
	public String desc;

	@SerializedName("bg_img")
	public String bg_img;

	@SerializedName("title")
	public String title;

	@SerializedName("question_count")
	public int question_count;

	@SerializedName("link")
	public String link;
}
