/*
 * Gson-mapped workbook catalog node, recursive through children; it uses an is_leaf flag where
 * book chapters use has_child.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherSetWorkbookChapterItem {
	@SerializedName("_id")
	public String _id;
	@SerializedName("subject_id")
	public String subject_id;
	@SerializedName("name")
	public String name;
	@SerializedName("parent_id")
	public String parent_id;
	@SerializedName("is_leaf")
	public boolean is_leaf;
	@SerializedName("children")
	public List<TeacherSetWorkbookChapterItem> children;
}
