/*
 * Gson-mapped, Serializable recursive tree node whose children are of the same type; action is
 * kept as Object, so Gson fills it with generic maps, lists or primitives.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherSHSubNodeInfo implements Serializable{
	
	@SerializedName("_id")
	public String _id;
	
	@SerializedName("name")
	public String name;
	
	@SerializedName("selected")
	public boolean selected;
	
	@SerializedName("tip")
	public String tip;
	
	@SerializedName("has_child")
	public boolean has_child;
	
	@SerializedName("action_type")
	public String action_type;
	
	@SerializedName("action")
	public Object action;
	
	@SerializedName("children")
	public ArrayList<TeacherSHSubNodeInfo> children;
	
	public String mParentId;

}
