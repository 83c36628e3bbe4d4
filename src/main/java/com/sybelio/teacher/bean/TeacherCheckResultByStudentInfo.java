/*
 * Per-student result reply holding a result string, a ranking list and the team list.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生为维度数据
 *
 */

public class TeacherCheckResultByStudentInfo {

	@SerializedName("result")
	public String result;

	/**
	 * Starts as an empty list rather than null, though the JSON can still replace it.
	 */
	@SerializedName("ranks")
	public List<TeacherHomeworkStudentInfoItem> ranks = new ArrayList<TeacherHomeworkStudentInfoItem>();

	/**
	 * 排名当前选中的组类型
	 */
	@SerializedName("team_list")
	public List<String> teamList;

}
