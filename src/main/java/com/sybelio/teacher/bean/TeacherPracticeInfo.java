/*
 * Gson-mapped, Serializable record of one practice: title, duration, average score, counts, type
 * codes, nested question groups and boxes, and localized-score fields.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherPracticeInfo implements Serializable{
	@SerializedName("title")
	public String title;
	
	@SerializedName("duration")
	public int duration;
	
	@SerializedName("avg_score")
	public float avg_score;
	
	@SerializedName("finished_count")
	public int finished_count;
	
	@SerializedName("number_total")
	public int number_total;
	
	@SerializedName("number_type")
	public int number_type;
	
	@SerializedName("homework_id")
	public String homework_id;
	
	@SerializedName("practice_type")
	public String practice_type;
	
	@SerializedName("groups")
	public List<TeacherHomeworkQuestionGroupInfo> groups;

	@SerializedName("include_subjective")
	public int include_subjective;

	/**
	 * The Java name differs from its JSON key has_localize_score, so keep the annotation when
	 * renaming, since Gson matches on it.
	 */
	@SerializedName("has_localize_score")
	public boolean localizeScore;

	@SerializedName("localize_score")
	public float localize_score;

	@SerializedName("localize_score_get")
	public float localize_score_get;
	
	@SerializedName("question_boxes")
	public List<TeacherHomeworkQuestionBoxes> question_boxes;

	@SerializedName("show_type")
	public int show_type;

	@SerializedName("word_count")
	public int word_count;

	@SerializedName("is_localize_score_show")
	public boolean is_localize_score_show;
}
