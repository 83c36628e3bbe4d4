/*
 * Holds one JSON object bound by Gson, where each field reads and writes the JSON key named in its
 * @SerializedName rather than the Java name. The getters and setters only pass the stored value
 * through, with no checks, defaults or copies. Nested lists of ChapInfosItem and QuestionsItem and
 * a Region are bound by their own types, so this bean is one level in a tree that Gson builds in a
 * single pass. Fields typed Object take whatever Gson makes of the JSON value, and toString prints
 * every field for logging.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalTypeObjItem{

	/**
	 * Declared as Object, so Gson keeps the raw parsed value: a JSON number arrives as Double, a
	 * string as String, an object as a map and an array as a List. Callers must check the type
	 * before casting.
	 */
	@SerializedName("blankCount")
	private Object blankCount;

	@SerializedName("chapInfos")
	private List<ChapInfosItem> chapInfos;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("deletedAt")
	private Object deletedAt;

	@SerializedName("frontShowName")
	private String frontShowName;

	@SerializedName("grades")
	private List<Integer> grades;

	@SerializedName("id")
	private String id;

	/**
	 * A JSON value such as 2.5 keeps its fraction here. The int score fields differ: Gson rejects
	 * a non-whole number there with a parse error.
	 */
	@SerializedName("intervalScore")
	private double intervalScore;

	/**
	 * Bound to the key with the underscore, isAverageTotalAnswer_time, so a payload that spells it
	 * isAverageTotalAnswerTime leaves this false.
	 */
	@SerializedName("isAverageTotalAnswer_time")
	private boolean isAverageTotalAnswerTime;

	@SerializedName("isDefault")
	private boolean isDefault;

	@SerializedName("isHideRecord")
	private Object isHideRecord;

	@SerializedName("isShowQuestion")
	private boolean isShowQuestion;

	/**
	 * Primitive ints stay 0 when the key is missing or null, so a 0 cannot be told apart from an
	 * absent value.
	 */
	@SerializedName("newContentSubtypeId")
	private int newContentSubtypeId;

	@SerializedName("newContentTypeId")
	private int newContentTypeId;

	@SerializedName("prepareTimeBefore")
	private int prepareTimeBefore;

	@SerializedName("prepareTimeTotal")
	private Object prepareTimeTotal;

	/**
	 * Gson fills this list from the array elements in order. With no key it stays null rather than
	 * empty, so check for null before iterating.
	 */
	@SerializedName("questions")
	private List<QuestionsItem> questions;

	@SerializedName("region")
	private Region region;

	@SerializedName("remark")
	private String remark;

	@SerializedName("shortTextPlays")
	private int shortTextPlays;

	@SerializedName("shortTextPlays2")
	private int shortTextPlays2;

	@SerializedName("subjectId")
	private int subjectId;

	@SerializedName("totalAnswerTime")
	private int totalAnswerTime;

	@SerializedName("totalScore")
	private int totalScore;

	@SerializedName("updatedAt")
	private String updatedAt;

	public Object getBlankCount(){
		return blankCount;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this object and
	 * in toString.
	 */
	public List<ChapInfosItem> getChapInfos(){
		return chapInfos;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public Object getDeletedAt(){
		return deletedAt;
	}

	public String getFrontShowName(){
		return frontShowName;
	}

	public List<Integer> getGrades(){
		return grades;
	}

	public String getId(){
		return id;
	}

	public double getIntervalScore(){
		return intervalScore;
	}

	public Object getIsHideRecord(){
		return isHideRecord;
	}

	public int getNewContentSubtypeId(){
		return newContentSubtypeId;
	}

	public int getNewContentTypeId(){
		return newContentTypeId;
	}

	public int getPrepareTimeBefore(){
		return prepareTimeBefore;
	}

	public Object getPrepareTimeTotal(){
		return prepareTimeTotal;
	}

	public List<QuestionsItem> getQuestions(){
		return questions;
	}

	public Region getRegion(){
		return region;
	}

	public String getRemark(){
		return remark;
	}

	public int getShortTextPlays(){
		return shortTextPlays;
	}

	public int getShortTextPlays2(){
		return shortTextPlays2;
	}

	public int getSubjectId(){
		return subjectId;
	}

	public int getTotalAnswerTime(){
		return totalAnswerTime;
	}

	public int getTotalScore(){
		return totalScore;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	/**
	 * The getter name keeps the doubled Is prefix. Gson reads and writes the field directly, so
	 * renaming getters does not change the JSON.
	 */
	public boolean isIsAverageTotalAnswerTime(){
		return isAverageTotalAnswerTime;
	}

	public boolean isIsDefault(){
		return isDefault;
	}

	public boolean isIsShowQuestion(){
		return isShowQuestion;
	}

	/**
	 * Any object may be stored here. When Gson serializes this bean it writes the value's runtime
	 * type, and with default settings a null here is left out of the output while primitive fields
	 * are always written.
	 */
	public void setBlankCount(Object blankCount){
		this.blankCount = blankCount;
	}

	public void setChapInfos(List<ChapInfosItem> chapInfos){
		this.chapInfos = chapInfos;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public void setDeletedAt(Object deletedAt){
		this.deletedAt = deletedAt;
	}

	public void setFrontShowName(String frontShowName){
		this.frontShowName = frontShowName;
	}

	public void setGrades(List<Integer> grades){
		this.grades = grades;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setIntervalScore(double intervalScore){
		this.intervalScore = intervalScore;
	}

	public void setIsAverageTotalAnswerTime(boolean isAverageTotalAnswerTime){
		this.isAverageTotalAnswerTime = isAverageTotalAnswerTime;
	}

	public void setIsDefault(boolean isDefault){
		this.isDefault = isDefault;
	}

	public void setIsHideRecord(Object isHideRecord){
		this.isHideRecord = isHideRecord;
	}

	public void setIsShowQuestion(boolean isShowQuestion){
		this.isShowQuestion = isShowQuestion;
	}

	public void setNewContentSubtypeId(int newContentSubtypeId){
		this.newContentSubtypeId = newContentSubtypeId;
	}

	public void setNewContentTypeId(int newContentTypeId){
		this.newContentTypeId = newContentTypeId;
	}

	public void setPrepareTimeBefore(int prepareTimeBefore){
		this.prepareTimeBefore = prepareTimeBefore;
	}

	public void setPrepareTimeTotal(Object prepareTimeTotal){
		this.prepareTimeTotal = prepareTimeTotal;
	}

	public void setQuestions(List<QuestionsItem> questions){
		this.questions = questions;
	}

	public void setRegion(Region region){
		this.region = region;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public void setShortTextPlays(int shortTextPlays){
		this.shortTextPlays = shortTextPlays;
	}

	public void setShortTextPlays2(int shortTextPlays2){
		this.shortTextPlays2 = shortTextPlays2;
	}

	public void setSubjectId(int subjectId){
		this.subjectId = subjectId;
	}

	public void setTotalAnswerTime(int totalAnswerTime){
		this.totalAnswerTime = totalAnswerTime;
	}

	public void setTotalScore(int totalScore){
		this.totalScore = totalScore;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	@Override
 	public String toString(){
		// Wraps each value in single quotes, numbers and lists included, and lists the fields in
		// an order unlike the declaration. Nested items print through their own toString, and a
		// null prints as null, e.g. remark = 'null'.
		return 
			"LocalTypeObjItem{" + 
			"frontShowName = '" + frontShowName + '\'' + 
			",questions = '" + questions + '\'' + 
			",remark = '" + remark + '\'' + 
			",prepareTimeBefore = '" + prepareTimeBefore + '\'' + 
			",grades = '" + grades + '\'' + 
			",totalAnswerTime = '" + totalAnswerTime + '\'' + 
			",subjectId = '" + subjectId + '\'' + 
			",prepareTimeTotal = '" + prepareTimeTotal + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",isShowQuestion = '" + isShowQuestion + '\'' + 
			",chapInfos = '" + chapInfos + '\'' + 
			",newContentSubtypeId = '" + newContentSubtypeId + '\'' + 
			",id = '" + id + '\'' + 
			",updatedAt = '" + updatedAt + '\'' + 
			",isAverageTotalAnswer_time = '" + isAverageTotalAnswerTime + '\'' + 
			",totalScore = '" + totalScore + '\'' + 
			",blankCount = '" + blankCount + '\'' + 
			",shortTextPlays2 = '" + shortTextPlays2 + '\'' + 
			",newContentTypeId = '" + newContentTypeId + '\'' + 
			",isDefault = '" + isDefault + '\'' + 
			",shortTextPlays = '" + shortTextPlays + '\'' + 
			",deletedAt = '" + deletedAt + '\'' + 
			",intervalScore = '" + intervalScore + '\'' + 
			",isHideRecord = '" + isHideRecord + '\'' + 
			",region = '" + region + '\'' + 
			"}";
		}
}
