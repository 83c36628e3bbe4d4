/*
 * Gson-mapped, Serializable response carrying a result string, an HTML URL and a list of
 * TeacherSHTabInfo tabs.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherSHAssignIndexInfo implements Serializable{
	
	@SerializedName("result")
	public String result;
	
	@SerializedName("html_url")
	public String html_url;
	
	@SerializedName("tabs")
	public ArrayList<TeacherSHTabInfo> tabs;

}
