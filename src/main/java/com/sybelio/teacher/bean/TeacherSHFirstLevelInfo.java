/*
 * Gson-mapped, Serializable first-level response: result, ancestor info, ancestor type and title,
 * and the first-level nodes with their title.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherSHFirstLevelInfo implements Serializable{
	
	/**
	 * Values that ancestor_type can be matched against; the field itself is a free string, so
	 * other values may arrive.
	 */
	public static final String ANCESTOR_TYPE_BOOK = "BOOK";
	public static final String ANCESTOR_TYPE_WORKBOOK = "WORKBOOK";
	public static final String ANCESTOR_TYPE_CLASSIC_BOOK = "CLASSIC_BOOK";
	
	@SerializedName("result")
	public String result;
	
	@SerializedName("ancestor")
	public TeacherSHAncestorInfo ancestor;
	
	@SerializedName("ancestor_type")
	public String ancestor_type;
	
	@SerializedName("ancestor_title")
	public String ancestor_title;
	
	@SerializedName("first_level_nodes")
	public ArrayList<TeacherSHFirstLevelNodeInfo> first_level_nodes;
	
	@SerializedName("first_level_title")
	public String first_level_title;
	
}
