/*
 * Holds the body of an error report (platform, app version and a list of error strings) and
 * converts it to and from JSON with the object returned by CustomGson.getsInstance(). obtainJson
 * fills a new bean through its setters and serializes it at once, and obtainFromJson reverses
 * this. SerializedName fixes the snake_case keys, so renaming the Java fields leaves the JSON
 * unchanged.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;

import java.util.List;

/**
 * ＜p＞错误信息上报参数
 * ＜/p＞
 */
public class ScanReportErrorRequestBean {

	@SerializedName("app_platform")
	private String appPlatform;
	@SerializedName("app_version")
	private String appVersion;
	@SerializedName("errors")
	private List<String> errors;

	public ScanReportErrorRequestBean() {
	}

	public static String obtainJson(String appPlatform, String appVersion, List<String> errors) {
		ScanReportErrorRequestBean bean = new ScanReportErrorRequestBean();
		bean.setAppPlatform(appPlatform);
		bean.setAppVersion(appVersion);
		bean.setErrors(errors);

		return CustomGson.getsInstance().toJson(bean);
	}

	public static ScanReportErrorRequestBean obtainFromJson(String json) {

		return CustomGson.getsInstance().fromJson(json, ScanReportErrorRequestBean.class);
	}

	public String getAppPlatform() {
		return appPlatform;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public List<String> getErrors() {
		return errors;
	}

	public void setAppPlatform(String appPlatform) {
		this.appPlatform = appPlatform;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later edits to that list show up in
	 * this bean.
	 */
	public void setErrors(List<String> errors) {
		this.errors = errors;
	}
}
