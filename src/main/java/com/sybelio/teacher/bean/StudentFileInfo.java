package com.sybelio.teacher.bean;

import java.io.Serializable;

/**
 * A file taken for homework (a picture or a recording): its type (UploadSuccessMessageData's
 * IMAGE_TYPE or AUDIO_TYPE), name, path and size (a recording's length for audio).
 */
public class StudentFileInfo implements Serializable {

	private String type;

	private String fileName;

	private String filePath;

	private long size;

	public String getFileName() {
		return fileName;
	}

	public long getSize() {
		return size;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setSize(long size) {
		this.size = size;
	}
}
