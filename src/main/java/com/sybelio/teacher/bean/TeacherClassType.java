package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A class type to choose: its id and name.
 */
public class TeacherClassType implements Serializable {

	@SerializedName("type_id")
	private int type_id;

	@SerializedName("type_name")
	private String type_name;

	public int getType_id() {
		return type_id;
	}

	public String getType_name() {
		return type_name;
	}
}
