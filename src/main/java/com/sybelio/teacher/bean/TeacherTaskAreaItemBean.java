/*
 * Gson-mapped task entry: type, title, description, required and finished counts, time text,
 * integer status, link, background image, and integral held as a string.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherTaskAreaItemBean {
	@SerializedName("type")
	public String type;
	@SerializedName("title")
	public String title;
	@SerializedName("task_desc")
	public String task_desc;
	@SerializedName("required_count")
	public int required_count;
	@SerializedName("finish_count")
	public int finish_count;
	@SerializedName("time_desc")
	public String time_desc;
	@SerializedName("status")
	public int status;
	@SerializedName("link")
	public String link;
	@SerializedName("bg_img")
	public String bg_img;
	@SerializedName("integral")
	public String integral;
}
