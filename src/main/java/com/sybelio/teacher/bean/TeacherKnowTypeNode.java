/*
 * Groups TeacherKnowNode items under an int type; the list starts empty, so a missing list key
 * never yields null.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherKnowTypeNode {

	@SerializedName("type")
	public int type;

	@SerializedName("list")
	public List<TeacherKnowNode> nodes;

	public TeacherKnowTypeNode() {
		nodes = new ArrayList<TeacherKnowNode>();
	}
}
