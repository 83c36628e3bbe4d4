/*
 * Gson-mapped, Serializable wrapper whose nodes list holds the top level of a TeacherSHSubNodeInfo
 * tree.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherSHSubNodesTreeInfo implements Serializable{
	
	@SerializedName("nodes")
	public ArrayList<TeacherSHSubNodeInfo> nodes;

}
