/*
 * One selectable homework-type entry as Gson reads it: id, names, icon URL, tip, flags, and
 * action_type with a nested Action. The Action carries an h5url, a free-form params map and a
 * function name.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class TeacherHomeworkTypeItemBean implements Serializable {

	@SerializedName("_id")
	public String _id;

	@SerializedName("name")
	public String name;

	@SerializedName("icon_url")
	public String icon_url;

	@SerializedName("action_type")
	public String action_type;

	@SerializedName("action")
	public Action action;

	@SerializedName("has_child")
	public boolean has_child;

	@SerializedName("sub_name")
	public String sub_name;

	@SerializedName("tip")
	public String tip;


	@SerializedName("selected")
	public boolean selected;

	@SerializedName("invokeType")
	public String invokeType;

	public class Action implements Serializable {

		@SerializedName("h5url")
		public String h5url;

		@SerializedName("params")
		public Map parms;

		@SerializedName("function")
		public String function;

	}

}
