/*
 * Gson-mapped column reply with a result, a title, a subtitle, an all_link string and a list of
 * TeacherSelectedDubItemBean, laid out like SelectedTopicsInfo and TaskAreaApiInfo.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectedDubInfo {

	@SerializedName("result")
	public String result;

	@SerializedName("column_title")
	public String column_title;

	@SerializedName("column_subtitle")
	public String column_subtitle;

	@SerializedName("all_link")
	public String all_link;

	@SerializedName("list")
	public List<TeacherSelectedDubItemBean> list;

}
