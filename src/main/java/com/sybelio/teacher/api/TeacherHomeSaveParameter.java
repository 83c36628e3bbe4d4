/*
 * Builds the save request for a homework assignment from times, name, classes, type and optional
 * ids. Most parameters are always sent, while buildParameter adds or drops others by sentinel
 * values and by the type string, so the map's key set depends on the constructor arguments. Two
 * constructors exist; the shorter one leaves gradeType and trainingType at 0 and paperId null, and
 * these are still sent.
 */
package com.sybelio.teacher.api;

import android.text.TextUtils;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class TeacherHomeSaveParameter implements ApiParameter {

	private long startTime = 0;
	private long endTime = 0;
	private long openAnswerTime = 0;
	private String name = "";
	private String clazzIds = "";
	private String type = "";
	private String startTimeType = "";
	private final String assignRange;
	private final int levelId;
	private final int timeId;
	private int gradeType;
	private int trainingType;
	private String paperId;

	public TeacherHomeSaveParameter(long startTime, long endTime, long openAnswerTime, String name, String clazzIds,String assignRange, String type, boolean isNow, int levelId, int timeId, int gradeType, int trainingType, String paperId){
		this.startTime = startTime;
		this.endTime = endTime;
		this.openAnswerTime = openAnswerTime;
		this.name = name;
		this.clazzIds = clazzIds;
		this.assignRange = assignRange;
		this.type = type;
		// start_time_type becomes now only when isNow is false; when isNow is true it stays empty
		// and is never sent.
		this.startTimeType = isNow ? "" : "now";
		this.levelId = levelId;
		this.timeId = timeId;
		this.gradeType = gradeType;
		this.trainingType = trainingType;
		this.paperId = paperId;
	}
	
	public TeacherHomeSaveParameter(long startTime, long endTime, long openAnswerTime, String name, String clazzIds,String assignRange, String type, boolean isNow, int levelId, int timeId){
		this.startTime = startTime;
		this.endTime = endTime;
		this.openAnswerTime = openAnswerTime;
		this.name = name;
		this.clazzIds = clazzIds;
		this.assignRange = assignRange;
		this.type = type;
		this.startTimeType = isNow ? "" : "now";		
		this.levelId  = levelId;
		this.timeId = timeId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("start_time", new ApiParamMap.ParamData("" + startTime, true));
		params.put("end_time", new ApiParamMap.ParamData("" + endTime, true));
		// -1 marks an absent level or time id, so e.g. levelId -1 with timeId 3 sends only
		// time_id=3.
		if(levelId != -1){
			params.put("level_id", new ApiParamMap.ParamData("" + levelId, true));
		}
		if(timeId != -1){
			params.put("time_id", new ApiParamMap.ParamData("" + timeId, true));
		}
		// Type dictation omits name; for other types name is sent, with null becoming the text
		// null.
		if(!Utils.isStringEquals(type, "dictation")){
			params.put("name", new ApiParamMap.ParamData("" + name, true));
		}
		
		// normal and listen_speak_exam send assign_range, and every other type sends clazz_ids
		// instead, so exactly one of the two keys appears.
		if(Utils.isStringEquals(type, "normal") || Utils.isStringEquals(type, "listen_speak_exam")){
			params.put("assign_range", new ApiParamMap.ParamData(assignRange, true));
		}else{
			params.put("clazz_ids", new ApiParamMap.ParamData(clazzIds, true));
		}
		// Zero or negative openAnswerTime leaves open_answer_time out.
		if(openAnswerTime > 0){
			params.put("open_answer_time", new ApiParamMap.ParamData("" + openAnswerTime, true));
		}
		
		params.put("type", new ApiParamMap.ParamData(type, true));
		// Sent only with no explicit start: isNow false and startTime 0 sends start_time_type=now,
		// while any nonzero startTime suppresses it.
		if(!TextUtils.isEmpty(startTimeType) && startTime == 0){
			params.put("start_time_type", new ApiParamMap.ParamData(startTimeType, true));
		}
		params.put("grade_type", new ApiParamMap.ParamData("" + gradeType, true));
		params.put("training_type", new ApiParamMap.ParamData("" + trainingType, true));
		params.put("paper_id", new ApiParamMap.ParamData(paperId, true));
		return params;
	}
}
