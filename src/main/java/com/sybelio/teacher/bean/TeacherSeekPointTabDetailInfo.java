/*
 * Gson-mapped, Serializable response: a result string and tab data, each entry a
 * TeacherSeekPointTabDetailItem.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherSeekPointTabDetailInfo implements Serializable{
	@SerializedName("result")
	public String result;

	@SerializedName("tab_data")
	public ArrayList<TeacherSeekPointTabDetailItem> tab_data;

}
