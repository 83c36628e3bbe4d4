package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 给学生奖励积分情况
 *
 */

public class TeacherAwardIntegralInfo implements Serializable {

	/**
	 * The result of awarding integral to students, with a pass count and an integral amount.
	 */
	@SerializedName("result")
	public String result;

	@SerializedName("pass_count")
	public int pass_count;

	@SerializedName("integral")
	public int integral;

}
