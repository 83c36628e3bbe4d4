/*
 * Gson-mapped tab entry with an integer type, key, name, link, description and three image URLs:
 * main, tag and background.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherSetHWTabInfoBean {
	
	@SerializedName("type")
	public int type;
	
	@SerializedName("key")
	public String key;
	
	@SerializedName("name")
	public String name;
	
	@SerializedName("link")
	public String link;
	
	@SerializedName("img")
	public String img;
	
	@SerializedName("desc")
	public String desc;
	
	@SerializedName("tag_img")
	public String tag_img;
	
	@SerializedName("bg_img")
	public String bg_img;
}
