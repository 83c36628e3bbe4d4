/*
 * Gson-mapped, Serializable level with a name and sub name, both defaulting to empty, and a list
 * of TeacherSeekPointListItem groups.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherSeekPointTypeListItem implements Serializable{
	@SerializedName("name")
	public String name = "";

	@SerializedName("sub_name")
	public String sub_name = "";

	@SerializedName("list")
	public ArrayList<TeacherSeekPointListItem> list;

}
