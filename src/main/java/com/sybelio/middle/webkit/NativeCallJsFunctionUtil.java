/*
 * Holds shared name pairs for calling into a page's JavaScript: each NativeCallJsFunctionName
 * pairs a function name with the object path it sits on. All but one of these use "vox.task".
 * Native code can then name a page callback through one static field instead of repeating the two
 * strings. The fields are public, static and not final, so any caller can replace one for every
 * later user.
 */
package com.sybelio.middle.webkit;

import com.sybelio.webkit.NativeCallJsFunctionName;

public class NativeCallJsFunctionUtil {

	public static NativeCallJsFunctionName setLocationFunction = new NativeCallJsFunctionName(
			"setLocation", "vox.task");// 根据手机返回经纬度
	public static NativeCallJsFunctionName setLocationInMapFunction = new NativeCallJsFunctionName(
			"setLocationInMap", "vox.task");// 通过地图界面选取位置
	public static NativeCallJsFunctionName pickerViewSelectedFunction = new NativeCallJsFunctionName(
			"pickerViewSelected", "vox.task");// 下拉列表选择完毕做替换
	public static NativeCallJsFunctionName setImageToAlbumCallBackFunction = new NativeCallJsFunctionName(
			"setImageToAlbumCallBack ", "vox.task");
	public static NativeCallJsFunctionName setImageWithGPSFunction = new NativeCallJsFunctionName(
			"setImageWithGPS", "vox.task");
	public static NativeCallJsFunctionName setImageToHtmlFunction = new NativeCallJsFunctionName(
			"setImageToHtml", "vox.task");
	public static NativeCallJsFunctionName setImageListToHtmlFunction = new NativeCallJsFunctionName(
			"setImageListToHtml", "vox.task");
	public static NativeCallJsFunctionName setTopBarInfoCallBackFunction = new NativeCallJsFunctionName(
			"setTopBarInfoCallBack", "vox.task");// 设置全局header

	public static NativeCallJsFunctionName datetimeCallbackFunction = new NativeCallJsFunctionName(
			"datetimeCallback", "vox.task");// 时间选择select

	/**
	 * This is the only entry whose path is "window.document" rather than "vox.task".
	 */
	public static NativeCallJsFunctionName dispatchEventFunction = new NativeCallJsFunctionName(
			"dispatchEvent", "window.document");// 发送事件

	public static NativeCallJsFunctionName refreshDataFunction = new NativeCallJsFunctionName(
			"refreshData", "vox.task");

	/**
	 * The load and unload entries use the same "vox.task" path as the other task callbacks.
	 */
	public static NativeCallJsFunctionName loadFunction = new NativeCallJsFunctionName(
			"load", "vox.task");// onLoad

	public static NativeCallJsFunctionName unloadFunction = new NativeCallJsFunctionName(
			"unload", "vox.task");// onUnLoad

}
