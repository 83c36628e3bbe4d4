/*
 * Gson-mapped book within a series, with its ids, name, level, term, subject, image URL and a
 * catalog of chapter nodes.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherSetBookItem {
	@SerializedName("_id")
	public String _id;
	@SerializedName("series_id")
	public String series_id;
	@SerializedName("name")
	public String name;
	/**
	 * Class level, term and subject are strings here, while TeacherSHAncestorInfo holds them as
	 * ints.
	 */
	@SerializedName("clazz_level")
	public String clazz_level;
	@SerializedName("term_type")
	public String term_type;
	@SerializedName("subject_id")
	public String subject_id;
	@SerializedName("img_url")
	public String img_url;
	@SerializedName("catalog")
	public List<TeacherSetBookChapterItem> catalog;
}
