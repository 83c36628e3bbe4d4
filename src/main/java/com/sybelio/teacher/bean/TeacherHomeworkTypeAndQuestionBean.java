/*
 * A homework type with its id, name, level and its group and question counts.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherHomeworkTypeAndQuestionBean {
	
	@SerializedName("id")
	public String id;

	@SerializedName("name")
	public String name;

	@SerializedName("group_cnt")
	public int group_cnt;

	@SerializedName("question_cnt")
	public int question_cnt;
	
	@SerializedName("homeworkLevel")
	public String homeworkLevel;

	/**
	 * Each field ends up equal to its argument, because the empty strings set first are replaced
	 * at once, so a null argument gives a null field. With no no-arg constructor present, Gson
	 * skips this constructor when it deserializes.
	 */
	public TeacherHomeworkTypeAndQuestionBean(String id, String name, String homeworkLevel, int group_cnt, int question_cnt) {
		this.id = "";
		this.name = "";
		this.homeworkLevel = "";
		this.id = id;
		this.name = name;
		this.homeworkLevel = homeworkLevel;
		this.group_cnt = group_cnt;
		this.question_cnt = question_cnt;
	}

}
