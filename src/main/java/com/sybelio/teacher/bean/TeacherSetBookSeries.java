/*
 * Gson-mapped book series: id, short name and its books.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherSetBookSeries {
	@SerializedName("_id")
	public String _id;
	@SerializedName("short_name")
	public String short_name;
	@SerializedName("books")
	public List<TeacherSetBookItem> books;
}
