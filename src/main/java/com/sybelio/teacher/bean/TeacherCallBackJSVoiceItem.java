/*
 * Carries a record id and its voice list, serialized under the keys recordId and records; the
 * class has no getters.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherCallBackJSVoiceItem {

	@SerializedName("recordId")
	private String recordId = "";

	@SerializedName("records")
	private List<TeacherJSVoice> voices = new ArrayList<TeacherJSVoice>();

	/**
	 * Replaces both default values, so null arguments are stored as null.
	 */
	public TeacherCallBackJSVoiceItem(String recordId, List<TeacherJSVoice> voices) {
		this.recordId = recordId;
		this.voices = voices;
	}

}
