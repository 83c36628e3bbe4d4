/*
 * Gson-mapped, Serializable group pairing a grasp name with its list of TeacherSeekPointItem
 * entries.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherSeekPointListItem implements Serializable{
	
	@SerializedName("grasp_name")
	public String grasp_name;
	
	@SerializedName("list")
	public ArrayList<TeacherSeekPointItem> list;

}
