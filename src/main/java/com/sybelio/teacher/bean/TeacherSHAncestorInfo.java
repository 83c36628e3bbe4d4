/*
 * Gson-mapped, Serializable ancestor entry: id, name, image URLs, term, subject, class level and
 * series.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherSHAncestorInfo implements Serializable{
	
	@SerializedName("_id")
	public String _id;
	
	@SerializedName("name")
	public String name;
	
	/**
	 * The field is spelled conver_url while its JSON key is cover_url, and other code reads it by
	 * this name.
	 */
	@SerializedName("cover_url")
	public String conver_url;
	
	@SerializedName("mg_url")
	public String mg_url;
	
	@SerializedName("term_type")
	public int term_type;
	
	@SerializedName("subject_id")
	public int subject_id;
	
	@SerializedName("clazz_level")
	public int clazz_level;
	
	@SerializedName("series_id")
	public String series_id;

}
