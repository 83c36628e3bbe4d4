/*
 * Gson-mapped, Serializable grid section: title, show type, column count and grid items.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherShowGridInfo implements Serializable{
	
	/**
	 * Strings to compare with show_type.
	 */
	public static String IMG = "img";
	public static String TEXT = "text";
	public static String IMG_TEXT = "img_text";
	
	@SerializedName("title")
	public String title;
	
	@SerializedName("show_type")
	public String show_type;
	
	@SerializedName("column")
	public int column;
	
	@SerializedName("detaiInfos")
	public ArrayList<TeacherGridInfoItem> detaiInfos;

}
