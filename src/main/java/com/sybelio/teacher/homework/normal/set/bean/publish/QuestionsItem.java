/*
 * Gson maps one question's JSON object onto this holder, with @SerializedName linking snake_case
 * keys such as "interval_score" and "sub_scores" to camelCase fields; accessors only store and
 * return, with no checks. A missing key leaves number and score at 0, intervalScore at 0.0,
 * optional false, and id and subScores null.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionsItem{

	@SerializedName("number")
	private int number;

	@SerializedName("score")
	private int score;

	/**
	 * A double, unlike the int score, so a fractional value such as 0.5 parses here, while 0.5
	 * under "score" would make Gson fail.
	 */
	@SerializedName("interval_score")
	private double intervalScore;

	@SerializedName("optional")
	private boolean optional;

	@SerializedName("id")
	private String id;

	@SerializedName("sub_scores")
	private List<Object> subScores;

	public String getId() {
		return id;
	}

	public double getIntervalScore() {
		return intervalScore;
	}

	public int getNumber() {
		return number;
	}

	public int getScore() {
		return score;
	}

	public List<Object> getSubScores() {
		return subScores;
	}

	public boolean isOptional() {
		return optional;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIntervalScore(double intervalScore) {
		this.intervalScore = intervalScore;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setOptional(boolean optional) {
		this.optional = optional;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setSubScores(List<Object> subScores) {
		this.subScores = subScores;
	}

	@Override
 	public String toString(){
		return 
			"QuestionsItem{" + 
			"number = '" + number + '\'' + 
			",score = '" + score + '\'' + 
			",interval_score = '" + intervalScore + '\'' + 
			",optional = '" + optional + '\'' + 
			",id = '" + id + '\'' + 
			",sub_scores = '" + subScores + '\'' + 
			"}";
		}
}
