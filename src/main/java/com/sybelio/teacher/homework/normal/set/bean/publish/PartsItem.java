/*
 * Binds a JSON object whose keys are snake_case through Gson, mapping each key, such as total_num,
 * to a camelCase field. It nests a list of QuestionsItem and a list of raw Object extras. The
 * accessors only store and return values, with no checks.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartsItem{

	/**
	 * Each key here uses underscores, so JSON that sends inputPrompt instead would leave this
	 * field null.
	 */
	@SerializedName("input_prompt")
	private String inputPrompt;

	/**
	 * Ints stay 0 when their keys are absent, so 0 minutes or a 0 score reads the same as a
	 * missing value.
	 */
	@SerializedName("minutes")
	private int minutes;

	/**
	 * Null when the key is absent, and nothing here checks that its size matches totalNum.
	 */
	@SerializedName("questions")
	private List<QuestionsItem> questions;

	@SerializedName("content_type_id")
	private int contentTypeId;

	@SerializedName("description")
	private String description;

	/**
	 * Elements keep Gson's raw form, e.g. Double for numbers and maps for objects.
	 */
	@SerializedName("extras")
	private List<Object> extras;

	@SerializedName("part_type")
	private String partType;

	@SerializedName("title")
	private String title;

	@SerializedName("scoring_method")
	private int scoringMethod;

	@SerializedName("score")
	private int score;

	/**
	 * Bound to content_type_2_id, a separate key from content_type_id.
	 */
	@SerializedName("content_type_2_id")
	private int contentType2Id;

	@SerializedName("instruction")
	private String instruction;

	@SerializedName("total_num")
	private int totalNum;

	public String getInputPrompt(){
		return inputPrompt;
	}

	public int getMinutes(){
		return minutes;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<QuestionsItem> getQuestions(){
		return questions;
	}

	public int getContentTypeId(){
		return contentTypeId;
	}

	public String getDescription(){
		return description;
	}

	public List<Object> getExtras(){
		return extras;
	}

	public String getPartType(){
		return partType;
	}

	public String getTitle(){
		return title;
	}

	public int getScoringMethod(){
		return scoringMethod;
	}

	public int getScore(){
		return score;
	}

	public int getContentType2Id(){
		return contentType2Id;
	}

	public String getInstruction(){
		return instruction;
	}

	public int getTotalNum(){
		return totalNum;
	}

	public void setInputPrompt(String inputPrompt){
		this.inputPrompt = inputPrompt;
	}

	public void setMinutes(int minutes){
		this.minutes = minutes;
	}

	public void setQuestions(List<QuestionsItem> questions){
		this.questions = questions;
	}

	public void setContentTypeId(int contentTypeId){
		this.contentTypeId = contentTypeId;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setExtras(List<Object> extras){
		this.extras = extras;
	}

	public void setPartType(String partType){
		this.partType = partType;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setScoringMethod(int scoringMethod){
		this.scoringMethod = scoringMethod;
	}

	public void setScore(int score){
		this.score = score;
	}

	public void setContentType2Id(int contentType2Id){
		this.contentType2Id = contentType2Id;
	}

	public void setInstruction(String instruction){
		this.instruction = instruction;
	}

	public void setTotalNum(int totalNum){
		this.totalNum = totalNum;
	}

	@Override
 	public String toString(){
		// Prints the JSON key names rather than the field names, with every value quoted and
		// nested questions printed through their own toString.
		return 
			"PartsItem{" + 
			"input_prompt = '" + inputPrompt + '\'' + 
			",minutes = '" + minutes + '\'' + 
			",questions = '" + questions + '\'' + 
			",content_type_id = '" + contentTypeId + '\'' + 
			",description = '" + description + '\'' + 
			",extras = '" + extras + '\'' + 
			",part_type = '" + partType + '\'' + 
			",title = '" + title + '\'' + 
			",scoring_method = '" + scoringMethod + '\'' + 
			",score = '" + score + '\'' + 
			",content_type_2_id = '" + contentType2Id + '\'' + 
			",instruction = '" + instruction + '\'' + 
			",total_num = '" + totalNum + '\'' + 
			"}";
		}
}
