/*
 * Uses the same key layout as SelectedDubInfo, but Gson fills list with
 * TeacherSelectedTopicsItemBean entries, and list stays null when the JSON has no list key.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectedTopicsInfo {

	@SerializedName("result")
	public String result;

	@SerializedName("column_title")
	public String column_title;

	@SerializedName("column_subtitle")
	public String column_subtitle;

	@SerializedName("all_link")
	public String all_link;

	@SerializedName("list")
	public List<TeacherSelectedTopicsItemBean> list;

}
