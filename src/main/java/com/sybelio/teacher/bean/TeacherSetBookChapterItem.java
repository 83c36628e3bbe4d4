/*
 * Gson-mapped catalog node of a book, recursive through children; has_child and parent_id place it
 * in the tree.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherSetBookChapterItem {
	@SerializedName("_id")
	public String _id;
	@SerializedName("name")
	public String name;
	/**
	 * Level and type arrive as strings, not numbers.
	 */
	@SerializedName("node_level")
	public String node_level;
	@SerializedName("node_type")
	public String node_type;
	@SerializedName("parent_id")
	public String parent_id;
	@SerializedName("has_child")
	public boolean has_child;
	@SerializedName("children")
	public List<TeacherSetBookChapterItem> children;
}
