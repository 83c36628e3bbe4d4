/*
 * Holds an upload result, made up of its type, id, student file list, raw JSON and recorded time,
 * with plain getters and setters.
 */
package com.sybelio.teacher.image;

import com.sybelio.teacher.bean.StudentFileInfo;

import java.util.List;

public class UploadSuccessMessageData {

	public String type;

	public String id;
	
	public List<StudentFileInfo> data;
	
	public String jsonData;
	
	public long recordTime;
	
	/**
	 * IMAGE_TYPE and AUDIO_TYPE are public and static, and their setters reassign them for the
	 * whole class, so a change is seen by every later reader in the process.
	 */
	public static String IMAGE_TYPE = "IMAGE";

	public static String AUDIO_TYPE = "AUDIO";

	public static String getAudioType() {
		return AUDIO_TYPE;
	}

	public static String getImageType() {
		return IMAGE_TYPE;
	}

	public static void setAudioType(String audio_type) {
		AUDIO_TYPE = audio_type;
	}

	public static void setImageType(String image_type) {
		IMAGE_TYPE = image_type;
	}

	public List<StudentFileInfo> getData() {
		return data;
	}

	public String getId() {
		return id;
	}

	public String getJsonData() {
		return jsonData;
	}

	public long getRecordTime() {
		return recordTime;
	}

	public String getType() {
		return type;
	}

	public void setData(List<StudentFileInfo> data) {
		this.data = data;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJsonData(String jsonData) {
		this.jsonData = jsonData;
	}

	public void setRecordTime(long recordTime) {
		this.recordTime = recordTime;
	}

	public void setType(String type) {
		this.type = type;
	}

}
