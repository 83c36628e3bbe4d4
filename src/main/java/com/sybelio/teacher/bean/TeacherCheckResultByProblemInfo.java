/*
 * Homework detail reply mapped by Gson: the homework itself, its practices, notice-board entries,
 * several URLs, a flag for whether urging is allowed today, the reward amount and the gray
 * settings.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 作业详情
 */
public class TeacherCheckResultByProblemInfo {

	@SerializedName("result")
	public String result;

	@SerializedName("homework")
	public TeacherJuniorHomeworkInfo homework;

	@SerializedName("practices")
	public List<TeacherPracticeInfo> practices;

	@SerializedName("notice_board")
	public List<TeacherNoticeBoard> noticeBoard;

	@SerializedName("html5_url")
	public String html5_url;

	@SerializedName("experience_url")
	public String experience_url;

	/**
	 * Read from the key shareReport_url.
	 */
	@SerializedName("shareReport_url")
	public String shareReportUrl;

	/**
	 * An int, 0 when the key is missing.
	 */
	@SerializedName("can_urge_today")
	public int can_urge_today;

	/**
	 * 奖励积分的数量
	 * */
	@SerializedName("integral")
	public int integral;

	/**
	 * 标签灰度字段信息
	 * */
	@SerializedName("gray")
	public TeacherCheckHomeworkGrayInfo gray;

}
