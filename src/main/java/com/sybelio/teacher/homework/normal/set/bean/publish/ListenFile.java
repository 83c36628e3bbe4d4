/*
 * Describes a file reference: name, id and URL as strings, plus seconds, secondsSingle and
 * urlSingle typed as Object so that any JSON value is accepted for them.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class ListenFile{

	/**
	 * Object rather than int, so fractional, string or null values all parse; a JSON number 12
	 * arrives as Double 12.0, and callers must cast before doing arithmetic.
	 */
	@SerializedName("seconds")
	private Object seconds;

	@SerializedName("filename")
	private String filename;

	@SerializedName("secondsSingle")
	private Object secondsSingle;

	/**
	 * Also an Object even though url is a String, so its runtime type depends on the JSON value.
	 */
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

	public Object getSeconds(){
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

	public void setSeconds(Object seconds) {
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
		// The layout matches DescriptionFile's toString apart from the class name, and seconds
		// read as 12 shows as '12.0'.
		return 
			"ListenFile{" + 
			"seconds = '" + seconds + '\'' + 
			",filename = '" + filename + '\'' + 
			",secondsSingle = '" + secondsSingle + '\'' + 
			",urlSingle = '" + urlSingle + '\'' + 
			",url = '" + url + '\'' + 
			",fileId = '" + fileId + '\'' + 
			"}";
		}
}
