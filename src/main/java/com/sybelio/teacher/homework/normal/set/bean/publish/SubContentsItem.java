/*
 * Gson maps one sub-content JSON object onto this holder, and every @SerializedName key equals its
 * field name, so a field can be renamed without changing its JSON key as long as the annotation
 * stays. Accessors only store and return, and getters hand back the stored lists themselves.
 * Fields typed Object take whatever Gson builds for the JSON value: a Double for a number, a
 * String, a List, a map for an object, or null, so readers must check and cast. Absent int keys
 * leave 0 and absent booleans false.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubContentsItem{

	/**
	 * Seconds values here and below are plain ints, so a missing key gives 0, which reads the same
	 * as an explicit 0.
	 */
	@SerializedName("exploreSeconds")
	private int exploreSeconds;

	@SerializedName("answers")
	private List<Object> answers;

	@SerializedName("extras")
	private List<Object> extras;

	/**
	 * Separate from the boolean unionScore: this holds the "isUnionScore" key as a raw Object,
	 * while unionScore holds the "unionScore" key, and Gson fills each only from its own key.
	 */
	@SerializedName("isUnionScore")
	private Object isUnionScore;

	@SerializedName("content")
	private String content;

	@SerializedName("optionType")
	private String optionType;

	@SerializedName("answerList")
	private List<Object> answerList;

	/**
	 * Raw Object, so a numeric value arrives as a Double, for example 5 becomes 5.0, and callers
	 * must cast before arithmetic.
	 */
	@SerializedName("remindAudioSeconds")
	private Object remindAudioSeconds;

	@SerializedName("options")
	private List<Object> options;

	@SerializedName("readyAudioUrl")
	private Object readyAudioUrl;

	/**
	 * An int rather than a boolean, so Gson rejects true or false under this key.
	 */
	@SerializedName("hideOptionNumber")
	private int hideOptionNumber;

	@SerializedName("readyAudioSeconds")
	private Object readyAudioSeconds;

	/**
	 * Element type is fixed, so Gson builds AnalysisListItem instances rather than maps, and a
	 * JSON array is expected under this key.
	 */
	@SerializedName("analysisList")
	private List<AnalysisListItem> analysisList;

	@SerializedName("listenSecondsSingle")
	private int listenSecondsSingle;

	@SerializedName("knowledgePointsList")
	private List<Object> knowledgePointsList;

	@SerializedName("unionScore")
	private boolean unionScore;

	@SerializedName("listenName")
	private String listenName;

	/**
	 * Parsed into the OralDict type; a null or absent key leaves this null, so callers check
	 * before reading it.
	 */
	@SerializedName("oralDict")
	private OralDict oralDict;

	/**
	 * Declared as a list, so Gson expects a JSON array under this key and builds its elements as
	 * plain Objects.
	 */
	@SerializedName("subStandardAnswersMap")
	private List<Object> subStandardAnswersMap;

	@SerializedName("pictureUrl")
	private String pictureUrl;

	/**
	 * Gson converts each element to Integer from the generic type, so a fractional element such as
	 * 1.5 fails parsing.
	 */
	@SerializedName("submitWays")
	private List<Integer> submitWays;

	@SerializedName("remindAudioUrl")
	private Object remindAudioUrl;

	@SerializedName("analysis")
	private String analysis;

	/**
	 * Like the other Object fields, contentDesc and tags accept any JSON type, so a string and an
	 * array both parse without error.
	 */
	@SerializedName("contentDesc")
	private Object contentDesc;

	@SerializedName("tags")
	private Object tags;

	@SerializedName("listenUrl")
	private String listenUrl;

	/**
	 * A plain int with no range check; an absent key gives 0.
	 */
	@SerializedName("subContentTypeId")
	private int subContentTypeId;

	@SerializedName("listenSeconds")
	private int listenSeconds;

	@SerializedName("tagsDesc")
	private List<Object> tagsDesc;

	@SerializedName("answersSeconds")
	private int answersSeconds;

	@SerializedName("listenUrlSingle")
	private String listenUrlSingle;

	public String getAnalysis() {
		return analysis;
	}

	public List<AnalysisListItem> getAnalysisList() {
		return analysisList;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this object's state.
	 */
	public List<Object> getAnswerList() {
		return answerList;
	}

	public List<Object> getAnswers() {
		return answers;
	}

	public int getAnswersSeconds() {
		return answersSeconds;
	}

	public String getContent() {
		return content;
	}

	public Object getContentDesc() {
		return contentDesc;
	}

	public int getExploreSeconds() {
		return exploreSeconds;
	}

	public List<Object> getExtras() {
		return extras;
	}

	public int getHideOptionNumber() {
		return hideOptionNumber;
	}

	/**
	 * Returns the raw "isUnionScore" value, not the boolean unionScore; the two are independent
	 * and can disagree.
	 */
	public Object getIsUnionScore() {
		return isUnionScore;
	}

	public List<Object> getKnowledgePointsList() {
		return knowledgePointsList;
	}

	public String getListenName() {
		return listenName;
	}

	public int getListenSeconds() {
		return listenSeconds;
	}

	public int getListenSecondsSingle() {
		return listenSecondsSingle;
	}

	public String getListenUrl() {
		return listenUrl;
	}

	public String getListenUrlSingle() {
		return listenUrlSingle;
	}

	public String getOptionType() {
		return optionType;
	}

	public List<Object> getOptions() {
		return options;
	}

	public OralDict getOralDict() {
		return oralDict;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public Object getReadyAudioSeconds() {
		return readyAudioSeconds;
	}

	public Object getReadyAudioUrl() {
		return readyAudioUrl;
	}

	public Object getRemindAudioSeconds() {
		return remindAudioSeconds;
	}

	public Object getRemindAudioUrl() {
		return remindAudioUrl;
	}

	public int getSubContentTypeId() {
		return subContentTypeId;
	}

	public List<Object> getSubStandardAnswersMap() {
		return subStandardAnswersMap;
	}

	public List<Integer> getSubmitWays() {
		return submitWays;
	}

	public Object getTags() {
		return tags;
	}

	public List<Object> getTagsDesc() {
		return tagsDesc;
	}

	/**
	 * Reads the "unionScore" boolean even though the name matches the other key; getIsUnionScore
	 * is the accessor for "isUnionScore".
	 */
	public boolean isUnionScore() {
		return unionScore;
	}

	public void setAnalysis(String analysis) {
		this.analysis = analysis;
	}

	public void setAnalysisList(List<AnalysisListItem> analysisList) {
		this.analysisList = analysisList;
	}

	public void setAnswerList(List<Object> answerList) {
		this.answerList = answerList;
	}

	public void setAnswers(List<Object> answers) {
		this.answers = answers;
	}

	public void setAnswersSeconds(int answersSeconds) {
		this.answersSeconds = answersSeconds;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentDesc(Object contentDesc) {
		this.contentDesc = contentDesc;
	}

	public void setExploreSeconds(int exploreSeconds) {
		this.exploreSeconds = exploreSeconds;
	}

	public void setExtras(List<Object> extras) {
		this.extras = extras;
	}

	public void setHideOptionNumber(int hideOptionNumber) {
		this.hideOptionNumber = hideOptionNumber;
	}

	/**
	 * Sets only the Object field, so toString and any JSON written by Gson keep both keys apart.
	 */
	public void setIsUnionScore(Object isUnionScore) {
		this.isUnionScore = isUnionScore;
	}

	public void setKnowledgePointsList(List<Object> knowledgePointsList) {
		this.knowledgePointsList = knowledgePointsList;
	}

	public void setListenName(String listenName) {
		this.listenName = listenName;
	}

	public void setListenSeconds(int listenSeconds) {
		this.listenSeconds = listenSeconds;
	}

	public void setListenSecondsSingle(int listenSecondsSingle) {
		this.listenSecondsSingle = listenSecondsSingle;
	}

	public void setListenUrl(String listenUrl) {
		this.listenUrl = listenUrl;
	}

	public void setListenUrlSingle(String listenUrlSingle) {
		this.listenUrlSingle = listenUrlSingle;
	}

	public void setOptionType(String optionType) {
		this.optionType = optionType;
	}

	public void setOptions(List<Object> options) {
		this.options = options;
	}

	public void setOralDict(OralDict oralDict) {
		this.oralDict = oralDict;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public void setReadyAudioSeconds(Object readyAudioSeconds) {
		this.readyAudioSeconds = readyAudioSeconds;
	}

	public void setReadyAudioUrl(Object readyAudioUrl) {
		this.readyAudioUrl = readyAudioUrl;
	}

	public void setRemindAudioSeconds(Object remindAudioSeconds) {
		this.remindAudioSeconds = remindAudioSeconds;
	}

	public void setRemindAudioUrl(Object remindAudioUrl) {
		this.remindAudioUrl = remindAudioUrl;
	}

	public void setSubContentTypeId(int subContentTypeId) {
		this.subContentTypeId = subContentTypeId;
	}

	public void setSubStandardAnswersMap(List<Object> subStandardAnswersMap) {
		this.subStandardAnswersMap = subStandardAnswersMap;
	}

	public void setSubmitWays(List<Integer> submitWays) {
		this.submitWays = submitWays;
	}

	public void setTags(Object tags) {
		this.tags = tags;
	}

	public void setTagsDesc(List<Object> tagsDesc) {
		this.tagsDesc = tagsDesc;
	}

	public void setUnionScore(boolean unionScore) {
		this.unionScore = unionScore;
	}

	@Override
 	public String toString(){
		return 
			"SubContentsItem{" + 
			"exploreSeconds = '" + exploreSeconds + '\'' + 
			",answers = '" + answers + '\'' + 
			",extras = '" + extras + '\'' + 
			",isUnionScore = '" + isUnionScore + '\'' + 
			",content = '" + content + '\'' + 
			",optionType = '" + optionType + '\'' + 
			",answerList = '" + answerList + '\'' + 
			",remindAudioSeconds = '" + remindAudioSeconds + '\'' + 
			",options = '" + options + '\'' + 
			",readyAudioUrl = '" + readyAudioUrl + '\'' + 
			",hideOptionNumber = '" + hideOptionNumber + '\'' + 
			",readyAudioSeconds = '" + readyAudioSeconds + '\'' + 
			",analysisList = '" + analysisList + '\'' + 
			",listenSecondsSingle = '" + listenSecondsSingle + '\'' + 
			",knowledgePointsList = '" + knowledgePointsList + '\'' + 
			",unionScore = '" + unionScore + '\'' + 
			",listenName = '" + listenName + '\'' + 
			",oralDict = '" + oralDict + '\'' + 
			",subStandardAnswersMap = '" + subStandardAnswersMap + '\'' + 
			",pictureUrl = '" + pictureUrl + '\'' + 
			",submitWays = '" + submitWays + '\'' + 
			",remindAudioUrl = '" + remindAudioUrl + '\'' + 
			",analysis = '" + analysis + '\'' + 
			",contentDesc = '" + contentDesc + '\'' + 
			",tags = '" + tags + '\'' + 
			",listenUrl = '" + listenUrl + '\'' + 
			",subContentTypeId = '" + subContentTypeId + '\'' + 
			",listenSeconds = '" + listenSeconds + '\'' + 
			",tagsDesc = '" + tagsDesc + '\'' + 
			",answersSeconds = '" + answersSeconds + '\'' + 
			",listenUrlSingle = '" + listenUrlSingle + '\'' + 
			"}";
		}
}
