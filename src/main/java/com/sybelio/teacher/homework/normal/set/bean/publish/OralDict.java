/*
 * Binds one JSON object through Gson into plain fields, most of them media addresses, timing
 * counts and text, with nested AnswersItem entries and a ListenFile bound by their own types.
 * Getters and setters only store and return values, with no checks, defaults or copies. Many
 * fields are typed Object, so they carry whatever Gson parses for that key. The three int counters
 * fall back to 0 when their keys are absent, and toString gathers all fields into one line for
 * logging.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OralDict{

	/**
	 * Null when the key is absent, while an empty JSON array gives an empty list, so callers can
	 * tell the two cases apart.
	 */
	@SerializedName("answers")
	private List<AnswersItem> answers;

	@SerializedName("beginListenUrl")
	private String beginListenUrl;

	@SerializedName("contentDesc")
	private String contentDesc;

	@SerializedName("endListenUrl")
	private String endListenUrl;

	/**
	 * Typed Object, so the value's shape is left to the payload: a number arrives as Double, a
	 * JSON array as a List and an object as a map. Callers must check before casting.
	 */
	@SerializedName("highlightPos")
	private Object highlightPos;

	@SerializedName("jsgf")
	private String jsgf;

	/**
	 * Elements are Object for the same reason, so each entry may be a String, Double, map or list
	 * depending on the payload.
	 */
	@SerializedName("keywords")
	private List<Object> keywords;

	@SerializedName("listenFile")
	private ListenFile listenFile;

	@SerializedName("options")
	private Object options;

	@SerializedName("picName")
	private Object picName;

	@SerializedName("picUrl")
	private Object picUrl;

	@SerializedName("readyAudioSeconds")
	private Object readyAudioSeconds;

	@SerializedName("readyAudioUrl")
	private Object readyAudioUrl;

	/**
	 * readySeconds is an int while readyAudioSeconds is an Object. A fractional value like 3.5
	 * therefore parses into the latter, but makes Gson fail the whole parse if sent under this
	 * key.
	 */
	@SerializedName("readySeconds")
	private int readySeconds;

	@SerializedName("sceneDescription")
	private Object sceneDescription;

	@SerializedName("sceneName")
	private Object sceneName;

	/**
	 * Takes whole numbers only: a JSON value of 85 binds, while 85.5 makes the parse fail.
	 */
	@SerializedName("scorePercentage")
	private int scorePercentage;

	/**
	 * Holds a plain count. With no key it reads 0, the same as an explicit 0.
	 */
	@SerializedName("seconds")
	private int seconds;

	/**
	 * Strings bind as they are, and Gson's string adapter turns a JSON number inside this array
	 * into its text form. An object inside the array fails the parse.
	 */
	@SerializedName("sentencePatterns")
	private List<String> sentencePatterns;

	@SerializedName("variables")
	private List<Object> variables;

	@SerializedName("videoCoverUrl")
	private Object videoCoverUrl;

	@SerializedName("videoUrl")
	private Object videoUrl;

	@SerializedName("voiceCategoryType")
	private Object voiceCategoryType;

	@SerializedName("voiceEngine")
	private Object voiceEngine;

	@SerializedName("voiceText")
	private Object voiceText;

	@SerializedName("voiceTextsNew")
	private Object voiceTextsNew;

	/**
	 * Returns the live list held by this object, so edits by a caller change what toString and
	 * later serialization see.
	 */
	public List<AnswersItem> getAnswers(){
		return answers;
	}

	public String getBeginListenUrl(){
		return beginListenUrl;
	}

	public String getContentDesc(){
		return contentDesc;
	}

	public String getEndListenUrl(){
		return endListenUrl;
	}

	public Object getHighlightPos(){
		return highlightPos;
	}

	public String getJsgf(){
		return jsgf;
	}

	public List<Object> getKeywords(){
		return keywords;
	}

	public ListenFile getListenFile(){
		return listenFile;
	}

	public Object getOptions(){
		return options;
	}

	public Object getPicName(){
		return picName;
	}

	public Object getPicUrl(){
		return picUrl;
	}

	public Object getReadyAudioSeconds(){
		return readyAudioSeconds;
	}

	public Object getReadyAudioUrl(){
		return readyAudioUrl;
	}

	public int getReadySeconds(){
		return readySeconds;
	}

	public Object getSceneDescription(){
		return sceneDescription;
	}

	public Object getSceneName(){
		return sceneName;
	}

	public int getScorePercentage(){
		return scorePercentage;
	}

	public int getSeconds(){
		return seconds;
	}

	public List<String> getSentencePatterns(){
		return sentencePatterns;
	}

	public List<Object> getVariables(){
		return variables;
	}

	public Object getVideoCoverUrl(){
		return videoCoverUrl;
	}

	public Object getVideoUrl(){
		return videoUrl;
	}

	public Object getVoiceCategoryType(){
		return voiceCategoryType;
	}

	public Object getVoiceEngine(){
		return voiceEngine;
	}

	public Object getVoiceText(){
		return voiceText;
	}

	public Object getVoiceTextsNew(){
		return voiceTextsNew;
	}

	public void setAnswers(List<AnswersItem> answers){
		this.answers = answers;
	}

	public void setBeginListenUrl(String beginListenUrl){
		this.beginListenUrl = beginListenUrl;
	}

	public void setContentDesc(String contentDesc){
		this.contentDesc = contentDesc;
	}

	public void setEndListenUrl(String endListenUrl){
		this.endListenUrl = endListenUrl;
	}

	public void setHighlightPos(Object highlightPos){
		this.highlightPos = highlightPos;
	}

	public void setJsgf(String jsgf){
		this.jsgf = jsgf;
	}

	public void setKeywords(List<Object> keywords){
		this.keywords = keywords;
	}

	public void setListenFile(ListenFile listenFile){
		this.listenFile = listenFile;
	}

	/**
	 * Accepts any value. Gson writes it back using its runtime type when serializing, and by
	 * default skips it when null.
	 */
	public void setOptions(Object options){
		this.options = options;
	}

	public void setPicName(Object picName){
		this.picName = picName;
	}

	public void setPicUrl(Object picUrl){
		this.picUrl = picUrl;
	}

	public void setReadyAudioSeconds(Object readyAudioSeconds){
		this.readyAudioSeconds = readyAudioSeconds;
	}

	public void setReadyAudioUrl(Object readyAudioUrl){
		this.readyAudioUrl = readyAudioUrl;
	}

	public void setReadySeconds(int readySeconds){
		this.readySeconds = readySeconds;
	}

	public void setSceneDescription(Object sceneDescription){
		this.sceneDescription = sceneDescription;
	}

	public void setSceneName(Object sceneName){
		this.sceneName = sceneName;
	}

	public void setScorePercentage(int scorePercentage){
		this.scorePercentage = scorePercentage;
	}

	public void setSeconds(int seconds){
		this.seconds = seconds;
	}

	public void setSentencePatterns(List<String> sentencePatterns){
		this.sentencePatterns = sentencePatterns;
	}

	public void setVariables(List<Object> variables){
		this.variables = variables;
	}

	public void setVideoCoverUrl(Object videoCoverUrl){
		this.videoCoverUrl = videoCoverUrl;
	}

	public void setVideoUrl(Object videoUrl){
		this.videoUrl = videoUrl;
	}

	public void setVoiceCategoryType(Object voiceCategoryType){
		this.voiceCategoryType = voiceCategoryType;
	}

	public void setVoiceEngine(Object voiceEngine){
		this.voiceEngine = voiceEngine;
	}

	public void setVoiceText(Object voiceText){
		this.voiceText = voiceText;
	}

	public void setVoiceTextsNew(Object voiceTextsNew){
		this.voiceTextsNew = voiceTextsNew;
	}

	@Override
 	public String toString(){
		// Each value is quoted, including numbers and lists. Nested values print through their own
		// toString, and null prints as null.
		return 
			"OralDict{" + 
			"keywords = '" + keywords + '\'' + 
			",beginListenUrl = '" + beginListenUrl + '\'' + 
			",sentencePatterns = '" + sentencePatterns + '\'' + 
			",answers = '" + answers + '\'' + 
			",picName = '" + picName + '\'' + 
			",picUrl = '" + picUrl + '\'' + 
			",seconds = '" + seconds + '\'' + 
			",videoUrl = '" + videoUrl + '\'' + 
			",endListenUrl = '" + endListenUrl + '\'' + 
			",scorePercentage = '" + scorePercentage + '\'' + 
			",options = '" + options + '\'' + 
			",voiceTextsNew = '" + voiceTextsNew + '\'' + 
			",jsgf = '" + jsgf + '\'' + 
			",readyAudioUrl = '" + readyAudioUrl + '\'' + 
			",readyAudioSeconds = '" + readyAudioSeconds + '\'' + 
			",voiceCategoryType = '" + voiceCategoryType + '\'' + 
			",variables = '" + variables + '\'' + 
			",readySeconds = '" + readySeconds + '\'' + 
			",sceneName = '" + sceneName + '\'' + 
			",contentDesc = '" + contentDesc + '\'' + 
			",voiceEngine = '" + voiceEngine + '\'' + 
			",highlightPos = '" + highlightPos + '\'' + 
			",listenFile = '" + listenFile + '\'' + 
			",videoCoverUrl = '" + videoCoverUrl + '\'' + 
			",sceneDescription = '" + sceneDescription + '\'' + 
			",voiceText = '" + voiceText + '\'' + 
			"}";
		}
}
