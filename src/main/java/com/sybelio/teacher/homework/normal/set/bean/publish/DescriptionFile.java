/*
 * Describes an attached file: its name, id, URL and length in seconds, plus two fields typed as
 * Object whose JSON shape is not fixed. Gson fills every field from camelCase keys.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class DescriptionFile{

	/**
	 * Typed int here while ListenFile types the same key as Object, so a non-integer value parses
	 * there but fails here.
	 */
	@SerializedName("seconds")
	private int seconds;

	@SerializedName("filename")
	private String filename;

	/**
	 * As an Object, Gson stores a JSON number as Double, a string as String, an object as a map
	 * and JSON null as null, so callers must check the runtime type.
	 */
	@SerializedName("secondsSingle")
	private Object secondsSingle;

	@SerializedName("urlSingle")
	private Object urlSingle;

	@SerializedName("url")
	private String url;

	@SerializedName("fileId")
	private String fileId;

	public String getFileId(){
		return fileId;
	}

	public String getFilename(){
		return filename;
	}

	public int getSeconds(){
		return seconds;
	}

	public Object getSecondsSingle(){
		return secondsSingle;
	}

	public String getUrl(){
		return url;
	}

	public Object getUrlSingle(){
		return urlSingle;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	public void setSecondsSingle(Object secondsSingle) {
		this.secondsSingle = secondsSingle;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUrlSingle(Object urlSingle) {
		this.urlSingle = urlSingle;
	}

	@Override
	public String toString(){
		// Object fields print through their runtime toString, so a JSON number 3 stored in
		// secondsSingle shows as '3.0'.
		return 
			"DescriptionFile{" + 
			"seconds = '" + seconds + '\'' + 
			",filename = '" + filename + '\'' + 
			",secondsSingle = '" + secondsSingle + '\'' + 
			",urlSingle = '" + urlSingle + '\'' + 
			",url = '" + url + '\'' + 
			",fileId = '" + fileId + '\'' + 
			"}";
		}
}
