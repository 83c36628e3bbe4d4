/*
 * Describes one chapter entry tied to a file: the chapter text and its URL, the file name and id,
 * and a length in whole seconds, all mapped by Gson from snake_case keys.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class ChapInfosItem{

	@SerializedName("chap_info")
	private String chapInfo;

	/**
	 * Held as an int, so Gson rejects a fractional JSON number such as 12.5 here instead of
	 * rounding it.
	 */
	@SerializedName("seconds")
	private int seconds;

	@SerializedName("file_name")
	private String fileName;

	@SerializedName("file_id")
	private String fileId;

	@SerializedName("chap_info_url")
	private String chapInfoUrl;

	public String getChapInfo(){
		return chapInfo;
	}

	public String getChapInfoUrl(){
		return chapInfoUrl;
	}

	public String getFileId(){
		return fileId;
	}

	public String getFileName(){
		return fileName;
	}

	public int getSeconds(){
		return seconds;
	}

	public void setChapInfo(String chapInfo) {
		this.chapInfo = chapInfo;
	}

	public void setChapInfoUrl(String chapInfoUrl) {
		this.chapInfoUrl = chapInfoUrl;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	@Override
	public String toString(){
		// Output follows declaration order, so seconds comes second, for example seconds = '90'.
		return 
			"ChapInfosItem{" + 
			"chap_info = '" + chapInfo + '\'' + 
			",seconds = '" + seconds + '\'' + 
			",file_name = '" + fileName + '\'' + 
			",file_id = '" + fileId + '\'' + 
			",chap_info_url = '" + chapInfoUrl + '\'' + 
			"}";
		}
}
