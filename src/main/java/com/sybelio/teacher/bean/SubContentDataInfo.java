/*
 * Gson-mapped answer data for one sub-question, plus three position fields that carry no
 * SerializedName.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubContentDataInfo implements Serializable {

	@SerializedName("seq")
	public String seq;
	@SerializedName("is_right")
	public int is_right;
	@SerializedName("can_answer")
	public int can_answer;
	/**
	 * Boxed Double, so a missing key leaves null rather than 0.0.
	 */
	@SerializedName("localize_score_get")
	public Double localize_score_get;
	@SerializedName("sub_localize_score")
	public Double sub_localize_score;
	@SerializedName("is_blank_right_list")
	public List<Integer> is_blank_right_list;
	@SerializedName("answers")
	public List<Object> answers;

	/**
	 * These three fields have no SerializedName, so under Gson's default naming they stay null or
	 * 0 unless the JSON has keys with these exact names.
	 */
	public String mQuestionId;

	public int mQuestionPos;

	public int mSmallUnitIndex;

}
