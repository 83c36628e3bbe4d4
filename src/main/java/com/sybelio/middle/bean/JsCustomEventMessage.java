/*
 * Builds the JavaScript text that creates a DOM CustomEvent for a web page. The constructors
 * prefix the event name with EVENT_PREFIX, buildTriggerEvent packs call arguments into the detail
 * array, and toString renders the new CustomEvent expression. injectionTriggerFunction installs a
 * CustomEvent fallback in the WebView, so that expression also works on pages where the
 * constructor throws.
 */
package com.sybelio.middle.bean;

import android.os.Build;
import android.webkit.WebView;

import com.sybelio.utils.Utils;
import com.sybelio.webkit.PrivateApiBridgeMode;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsCustomEventMessage {

	/**
	 * Event names are passed to the constructors without the prefix, which is added there;
	 * REFRESH_DATA, for example, becomes _17m.refreshData.
	 */
	public static final String LOAD_EVENT = "load";
	public static final String UNLOAD_EVENT = "unload";
	public static final String EVENT_PREFIX = "_17m.";
    public static final String SET_TOP_BAR_INFO_CALLBACK = "setTopBarInfoCallBack"; // 设置标题栏信息的回调
    public static final String SET_LOCATION ="setLocation"; // 通知前端地理位置
    public static final String SET_LOCATION_IN_MAP ="setLocationInMap"; // 在地图上显示地址位置
    public static final String PICKER_VIEW_SELECTED ="pickerViewSelected"; // picker 选中
    public static final String SET_IMAGE_TO_ALBUM_CALLBACK ="setImageToAlbumCallBack"; // 保存图片到相册的回调
    public static final String SET_IMAGE_TO_HTML ="setImageToHtml"; // 把图片传给页面
    public static final String SET_IMAGE_LIST_TO_HTML ="setImageListToHtml"; // 把图片列表传给页面
    public static final String SET_IMAGE_WITH_GPS ="setImageWithGPS"; // 带GPS信息的图片
    public static final String PLAY_VIDEO_PROGRESS ="playVideoProgress"; // 视频播放进度
    public static final String DATETIME_CALLBACK ="datetimeCallback"; // 日期和时间picker
    public static final String REFRESH_DATA ="refreshData"; // 刷新数据
	
    private String eventName = "";
    private JSONArray detail = null;
    
    public JsCustomEventMessage(String eventName) {
		this.eventName = EVENT_PREFIX + eventName;
		detail = new JSONArray();
	}
    
    public JsCustomEventMessage(String eventName,JSONArray detail) {
		this.eventName = EVENT_PREFIX + eventName;
		this.detail = detail;
	}
    
	/**
	 * 根据event名字和参数数组初始化消息内容
	 * 
	 * @param event
	 *            事件名字
	 * @param objs
	 *            参数数组
	 */
	static public JsCustomEventMessage buildTriggerEvent(String event,Object[] objs){
	    try{
	        // Null or empty arguments still yield an empty detail array, never null.
	        if(null == objs || objs.length <= 0){
                JSONArray detail = new JSONArray();
                return new JsCustomEventMessage(event,detail);
            }
            JSONArray detail = new JSONArray();
	        
		    // Arguments keep their order: {1, "a"} gives detail [1,"a"].
		    for(Object obj : objs){
		        detail.put(obj);
            }
            return new JsCustomEventMessage(event,detail);
	    }catch(Exception e){
	        e.printStackTrace();
	    }
	    // Reached only if building the array threw; the event name is then just the prefix.
	    return new JsCustomEventMessage("",new JSONArray());
	}

	/**
	 * 注入自定义事件构造公共函数
	 * 
	 * @param webview
	 */
	public static void injectionTriggerFunction(WebView webview) {
		try {
			// evaluateJavascript exists from KitKat on; older versions go through
			// PrivateApiBridgeMode.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// The script tries new CustomEvent("T"). If that throws, it defines
				// window.CustomEvent as a function that builds the event with document.createEvent
				// and initCustomEvent, defaults bubbles and cancelable to false, and shares
				// Event's prototype.
				webview.evaluateJavascript(
                                "!function(){try{new window.CustomEvent(\"T\")}catch(a){var b=function(a,b){b=b||{bubbles:!1,cancelable:!1,detail:void 0};var c=document.createEvent(\"CustomEvent\");return c.initCustomEvent(a,b.bubbles,b.cancelable,b.detail),c};b.prototype=window.Event.prototype,window.CustomEvent=b}}();",
						null);
			} else {
				new PrivateApiBridgeMode().onNativeToJsMessageAvailable(
						webview,
						"!function(){try{new window.CustomEvent(\"T\")}catch(a){var b=function(a,b){b=b||{bubbles:!1,cancelable:!1,detail:void 0};var c=document.createEvent(\"CustomEvent\");return c.initCustomEvent(a,b.bubbles,b.cancelable,b.detail),c};b.prototype=window.Event.prototype,window.CustomEvent=b}}();");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// If either path throws, the same script is run as a javascript: URL.
			webview.loadUrl(new StringBuilder("javascript:")
					.append("!function(){try{new window.CustomEvent(\"T\")}catch(a){var b=function(a,b){b=b||{bubbles:!1,cancelable:!1,detail:void 0};var c=document.createEvent(\"CustomEvent\");return c.initCustomEvent(a,b.bubbles,b.cancelable,b.detail),c};b.prototype=window.Event.prototype,window.CustomEvent=b}}();")
					.toString());
		}
	}

	/**
	 * 生成消息内容
	 */
	@Override
	public String toString() {
		// For buildTriggerEvent("refreshData", {1}) the result is new CustomEvent(, then the
		// quoted name _17m.refreshData, a comma, {"detail":[1]} and the closing parenthesis.
		StringBuffer builder = new StringBuffer("new CustomEvent");
		builder.append("(");
		builder.append(Utils.quote(eventName));
		builder.append(",");
		
		try {
		    JSONObject detailJson = new JSONObject();
		    
		    // A null detail is replaced so the object always has a detail key.
		    if(null != this.detail){
		        detailJson.put("detail",detail);
		    }else{
		        detailJson.put("detail",new Object());
		    }
            builder.append("");
		    builder.append(detailJson);	
            builder.append(")");
        } catch (Exception e) {
            e.printStackTrace();
        }
		return builder.toString();
	}
}
