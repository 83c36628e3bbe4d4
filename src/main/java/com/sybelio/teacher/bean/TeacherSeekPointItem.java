/*
 * Gson-mapped, Serializable seek point with a name and id, plus check, parent name, sub type and
 * grasp type fields.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherSeekPointItem implements Serializable{
	@SerializedName("name")
	public String name;
	
	@SerializedName("_id")
	public String id;

	public boolean mIsCheck;

	public String mParentName;

	public String mSubType;

	public String mGraspType;

}
