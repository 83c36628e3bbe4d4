/*
 * Gson-mapped id and name pair; both default to empty strings, not null.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherQuestionDifficultyNode {
	
	@SerializedName("id")
	public String id = "";
	@SerializedName("name")
	public String name = "";

}
