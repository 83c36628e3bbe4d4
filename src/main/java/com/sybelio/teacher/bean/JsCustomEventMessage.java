/*
 * Builds the text of a JavaScript CustomEvent that native code sends into a WebView. The
 * constructors prefix each event name with "_17m." and store a JSONArray as the event detail.
 * toString turns that into an expression such as new CustomEvent(<quoted
 * "_17m.load">,{"detail":[]}). injectionTriggerFunction must run in the page first so that older
 * WebViews without a CustomEvent constructor get one. The other constants name the supported event
 * types.
 */
package com.sybelio.teacher.bean;

import android.os.Build;
import android.webkit.WebView;

import com.sybelio.utils.Utils;
import com.sybelio.webkit.PrivateApiBridgeMode;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsCustomEventMessage {

	private String type = "";
	// 回调信息data部分设置
	private JSONArray array = null;

	public static final String TYPE_UPLOADFILECLOUDCALLBACK = "uploadFileCloudCallBack";
	public static final String TYPE_UPLOADVOICECALLBACK = "uploadVoiceCallback";
	public static final String TYPE_UPLOADPHOTOCALLBACK = "uploadPhotoCallback";
	public static final String TYPE_EVENT_UNLOAD = "unload";
	public static final String TYPE_EVENT_LOAD = "load";
	public static final String TYPE_VIDEOLISTCALLBACK = "videoListCallBack";
	public static final String TYPE_VIDEOHEADERBTNCALLBACK = "videoHeaderBtnCallBack";
	public static final String TYPE_PAUSEHTML = "pauseHTML";// 暂停迷你阅读
	public static final String TYPE_ONSCORECOMPLETE = "onScoreComplete";// 测试题做完
	public static final String TYPE_ONPLAYBACKCOMPLETE = "onPlaybackComplete";// 回放完成
	public static final String TYPE_PLAYAUDIOPROGRESS = "playAudioProgress";// 播放音频进度条
	public static final String TYPE_LOADAUDIOPROGRESS = "loadAudioProgress";// 加载远程音频到本地
	/**
	 * Added in front of every event name by both constructors, so pass the bare name, such as
	 * "load", not "_17m.load".
	 */
	public static final String TYPE_PREFIX = "_17m.";
	public static final String TYPE_PAUSE_VIDEO = "pauseVideo";// 暂停视频
	public static final String TYPE_SETTOPBARINFOCALLBACK = "setTopBarInfoCallBack";// 设置导航条
	public static final String TYPE_VIDEO_PLAY_CALLBACK = "playVideoProgress";// 播放视频进度条
	public static final String TYPE_HANDWRITINGPANELCALLBACK = "handWritingPanelCallBack";// 触发手写板显示隐藏
	public static final String TYPE_SETIMAGETOHTML = "setImageToHtml";// 设置图片到网页
	public static final String TYPE_SETLOCATION = "setLocation";// 定位

	/**
	 * 获取事件类型
	 * 
	 * @param eventType
	 */
	public JsCustomEventMessage(String eventType) {
		// Starts with an empty array, so toString emits "detail":[] when no parameters are given.
		type = TYPE_PREFIX + eventType;
		array = new JSONArray();
	}

	/**
	 * 获取事件类型
	 * 
	 * @param eventType
	 */
	public JsCustomEventMessage(String eventType, JSONArray detailArray) {
		type = TYPE_PREFIX + eventType;
		// Keeps the caller's array as passed; a null here reaches the non-array branch in
		// toString.
		array = detailArray;
	}

	/**
	 * Wraps each argument, in order, into the detail array, so ("x", {1, "a"}) gives type "_17m.x"
	 * with detail [1,"a"].
	 */
	public static JsCustomEventMessage buildTriggerEvent(String eventName, Object[] objects) {
		JsCustomEventMessage jsCustomEventMessage = null;
		try {
			// A null or empty argument array gives an empty detail rather than null.
			if (objects == null || objects.length == 0) {
				JSONArray paramArray = new JSONArray();
				jsCustomEventMessage = new JsCustomEventMessage(eventName, paramArray);
			} else {
				JSONArray paramArray = new JSONArray();
				for (Object param : objects) {
					paramArray.put(param);
				}
				jsCustomEventMessage = new JsCustomEventMessage(eventName, paramArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// If building throws, the method returns a pause event instead of null, so callers
			// always get a message.
			jsCustomEventMessage = new JsCustomEventMessage(TYPE_PAUSEHTML, new JSONArray());
		}
		return jsCustomEventMessage;
	}

	public static void injectionTriggerFunction(WebView webView) {
		// Tries to build a CustomEvent. If that throws, it defines a replacement on window that
		// uses document.createEvent and initCustomEvent, with bubbles and cancelable false by
		// default.
		String js = "!function(){try{new window.CustomEvent(\"T\")}catch(a){var b=function(a,b){b=b||{bubbles:!1,cancelable:!1,detail:void 0};var c=document.createEvent(\"CustomEvent\");return c.initCustomEvent(a,b.bubbles,b.cancelable,b.detail),c};b.prototype=window.Event.prototype,window.CustomEvent=b}}();";
		try {
			// evaluateJavascript exists from API 19, KITKAT, onward, and older devices take the
			// PrivateApiBridgeMode path.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				webView.evaluateJavascript(js, null);
			} else {
				new PrivateApiBridgeMode().onNativeToJsMessageAvailable(webView, js);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Last resort if either path throws: run the script as a javascript: URL.
			String jscambas = "javascript:" + js;
			webView.loadUrl(jscambas);
		}
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("new CustomEvent");
		sb.append("(");
		sb.append(Utils.quote(type));
		sb.append(",");
		try {
			JSONObject dataObject = new JSONObject();
			// A null array puts a plain Object under "detail" instead of a JSON array.
			if (array != null) {
				dataObject.put("detail", array);
			} else {
				dataObject.put("detail", new Object());
			}
			sb.append(dataObject);
			sb.append(")");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

}
