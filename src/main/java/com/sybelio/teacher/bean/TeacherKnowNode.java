/*
 * Knowledge node with id, name and TeacherKnowChildNode children; constructor defaults keep fields
 * non-null when keys are absent, and a present children array replaces the list.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherKnowNode {

	@SerializedName("_id")
	public String id;

	@SerializedName("name")
	public String name;

	@SerializedName("children")
	public List<TeacherKnowChildNode> childNodes;

	public TeacherKnowNode() {
		id = "";
		name = "";
		childNodes = new ArrayList<TeacherKnowChildNode>();
	}

}
