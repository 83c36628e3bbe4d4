/*
 * Leaf knowledge node; Gson runs this no-arg constructor, so an absent _id or name stays "".
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherKnowChildNode {

	@SerializedName("_id")
	public String id;

	@SerializedName("name")
	public String name;

	public TeacherKnowChildNode() {
		id = "";
		name = "";
	}
}
