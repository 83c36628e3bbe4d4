/*
 * A titled, typed group of TeacherHomeworkTypeItemBean nodes.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkTypeListBean implements Serializable {

	@SerializedName("title")
	public String title;
	
	@SerializedName("type")
	public int type;

	@SerializedName("nodes")
	public List<TeacherHomeworkTypeItemBean> nodes;

	/**
	 * Gson runs this no-arg constructor, so a payload without title or nodes keeps "" and an empty
	 * list instead of null.
	 */
	public TeacherHomeworkTypeListBean(){
		title="";
		nodes = new ArrayList<>();
	}
	
}
