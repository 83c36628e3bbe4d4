/*
 * Holds a homework id, a close time and an answer-opening time for adjusting a homework, and turns
 * them into request fields when built. The setters can change any value before buildParameter
 * runs, because the map is built from the current fields on each call.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherAdjustHomeworkApiParameter implements ApiParameter {

	private String homeworkId;
	private long closeTime;
	private long openAnswerTime;

	public TeacherAdjustHomeworkApiParameter(String homeworkId, long closeTime, long openAnswerTime) {
		super();
		this.homeworkId = homeworkId;
		this.closeTime = closeTime;
		this.openAnswerTime = openAnswerTime;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("homework_id", new ApiParamMap.ParamData(homeworkId, true));
		paramMap.put("close_time", new ApiParamMap.ParamData(String.valueOf(closeTime), true));
		// A value of -1 marks the answer-opening time as unset. With openAnswerTime -1, only
		// "homework_id" and "close_time" are sent, while 0 or any other value goes out as its
		// decimal string, so 3600 becomes "3600".
		if(openAnswerTime != -1){
			paramMap.put("open_answer_time", new ApiParamMap.ParamData(String.valueOf(openAnswerTime), true));
		}
		return paramMap;
	}

	public long getmCloseTime() {
		return closeTime;
	}

	public String getmHomeworkId() {
		return homeworkId;
	}

	public long getmOpenAnswerTime() {
		return openAnswerTime;
	}

	public void setmCloseTime(long closeTime) {
		this.closeTime = closeTime;
	}

	public void setmHomeworkId(String homeworkId) {
		this.homeworkId = homeworkId;
	}

	public void setmOpenAnswerTime(long openAnswerTime) {
		this.openAnswerTime = openAnswerTime;
	}

}
