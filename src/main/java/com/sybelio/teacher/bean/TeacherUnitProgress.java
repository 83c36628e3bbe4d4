/*
 * Serializable Gson target holding a title, a URL and a list of per-class rows, each with three
 * count bands and an assigned flag.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherUnitProgress implements Serializable {

	@SerializedName("title")
	public String title = "";

	/**
	 * Starts as an empty list, so code holding an object that was never filled can iterate it
	 * without a null check.
	 */
	@SerializedName("process_list")
	public List<JuniorTeacherUnitProgressItem> items = new ArrayList<TeacherUnitProgress.JuniorTeacherUnitProgressItem>();

	@SerializedName("url")
	public String url = "";
	
	public static class JuniorTeacherUnitProgressItem implements Serializable {
		@SerializedName("clazz_id")
		public long clazz_id;

		@SerializedName("clazz_name")
		public String clazz_name;

		@SerializedName("none_cnt")
		public int none_cnt;

		@SerializedName("low_cnt")
		public int low_cnt;

		@SerializedName("pass_great_cnt")
		public int pass_great_cnt;

		@SerializedName("is_assign")
		public boolean isAssign = false;

	}

}
