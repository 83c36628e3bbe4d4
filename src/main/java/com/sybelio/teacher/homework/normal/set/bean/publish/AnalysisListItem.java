/*
 * Carries one analysis entry read by Gson: a type id string, free text and a list of choice ids,
 * exposed through getters and setters with no checks.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalysisListItem{

	@SerializedName("analysisTypeId")
	private String analysisTypeId;

	/**
	 * Declared as List<Object>, so Gson fills it with whatever JSON values arrive, and numeric ids
	 * come back as Double, not Integer.
	 */
	@SerializedName("choiceIds")
	private List<Object> choiceIds;

	@SerializedName("text")
	private String text;

	public String getAnalysisTypeId(){
		return analysisTypeId;
	}

	public List<Object> getChoiceIds(){
		return choiceIds;
	}

	public String getText(){
		return text;
	}

	public void setAnalysisTypeId(String analysisTypeId) {
		this.analysisTypeId = analysisTypeId;
	}

	public void setChoiceIds(List<Object> choiceIds) {
		this.choiceIds = choiceIds;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString(){
		// The list prints through its own toString inside quotes, and a null field prints as
		// 'null'.
		return 
			"AnalysisListItem{" + 
			"analysisTypeId = '" + analysisTypeId + '\'' + 
			",choiceIds = '" + choiceIds + '\'' + 
			",text = '" + text + '\'' + 
			"}";
		}
}
