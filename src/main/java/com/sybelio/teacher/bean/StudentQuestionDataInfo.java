/*
 * Pairs one student, in short form, with that student's list of question data; Gson maps both.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudentQuestionDataInfo implements Serializable {


	@SerializedName("student")
	public StudentInfoItemSimple student;

	@SerializedName("question_data_list")
	public List<QuestionDataInfo> question_data_list;

}
