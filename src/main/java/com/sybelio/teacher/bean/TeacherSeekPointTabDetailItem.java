/*
 * Gson-mapped, Serializable tab entry with a type code, its type name, and a list of
 * TeacherSeekPointTypeListItem.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherSeekPointTabDetailItem implements Serializable{

	@SerializedName("type")
	public String type;

	@SerializedName("type_name")
	public String type_name;

	@SerializedName("list")
	public ArrayList<TeacherSeekPointTypeListItem> list;
}
