/*
 * Gson-mapped root of the book data: a list of book series.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherSetBook {
	@SerializedName("series")
	public List<TeacherSetBookSeries> series;
}
