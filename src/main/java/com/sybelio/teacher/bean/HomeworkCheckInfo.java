/*
 * Pairs a question id with a list of Boolean results, set through the constructor or the setters.
 */
package com.sybelio.teacher.bean;

import java.util.ArrayList;

public class HomeworkCheckInfo{

	private String mQuestionId;
	/**
	 * Stored as passed, with no copy, so later changes to the caller's list show up here.
	 */
	private ArrayList<Boolean> result;

	public HomeworkCheckInfo(String id,ArrayList<Boolean> result){
		this.mQuestionId = id;
		this.result = result;
	}

	public ArrayList<Boolean> getResult() {
		return result;
	}

	public String getmQuestionId() {
		return mQuestionId;
	}

	public void setResult(ArrayList<Boolean> result) {
		this.result = result;
	}

	public void setmQuestionId(String mQuestionId) {
		this.mQuestionId = mQuestionId;
	}

}
