/*
 * Serves JavaScript bridge requests. Each method parses a JSON request string and does native
 * work: saving an image, opening the photo viewer or showing a date-time picker. Where a reply
 * exists, it goes through IJSUtilsCallback as both a native-to-JS function call and a
 * JsCustomEventMessage trigger. A null or finishing activity makes each method return without
 * acting. UI work is posted with runOnUiThread, since results such as ImageUtils' save callback
 * can arrive on a worker thread.
 */
package com.sybelio.middle.utils;

import android.app.Activity;
import android.content.Intent;

import com.sybelio.library.papercalculaterecognition.util.DateUtil;
import com.sybelio.middle.activity.takeimage.ImageActivity;
import com.sybelio.middle.bean.JsCustomEventMessage;
import com.sybelio.middle.view.wheelview.WheelPickerUtil;
import com.sybelio.middle.webkit.NativeCallJsFunctionUtil;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.NativeCallJsFunctionName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiddleJSCallbackUtils {

    /**
     * Reads "url", "data" and "context" from the request; malformed JSON is logged and nothing is
     * saved, so no reply is ever sent.
     */
    public static void setImageToAlbum(final Activity activity, final String requestParam, final IJSUtilsCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(requestParam);
            String url = json.optString("url");
            String data = json.optString("data");
            final String context = json.optString("context");
            // isUrl is true when url is empty, and then the data field is passed instead, so a
            // non-empty url always wins. Example: {"url":"","data":"data:image/png;base64,..."}
            // saves the inline image.
            boolean isUrl = Utils.isStringEmpty(url);
            ImageUtils.setImageToAlbum(activity, isUrl ? data : url, new ImageUtils.ISaveImageCallback() {
                @Override
                public void saveResult(boolean success, String errorMsg) {
                    // saveResult can run on ImageUtils' AsyncTask worker thread, so the reply is
                    // built on the UI thread, and finishing is checked again there because the
                    // activity may end in between.
                    if (activity.isFinishing()) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (activity.isFinishing()) {
                                    return;
                                }
                                JSONObject json = new JSONObject();
                                // context is echoed back unchanged so the page can match the reply
                                // to its request; result is either "success" or the string "400".
                                json.put("context", context);
                                json.put("result", success ? "success" : "400");
                                json.put("message", errorMsg);
                                String resultParam = json.toString();
                                JsCustomEventMessage message = JsCustomEventMessage.buildTriggerEvent("setImageToAlbumCallBack", new Object[]{resultParam});
                                callback.onCallback(NativeCallJsFunctionUtil.setImageToAlbumCallBackFunction, new String[]{resultParam}, new Object[]{message});
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens ImageActivity at the requested index with the saveImg flag; nothing is reported back
     * to the page.
     */
    public static void showPhotoBrowser(final Activity activity, final String requestParam, final IJSUtilsCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject(requestParam);
                        int index = json.optInt("index");
                        boolean isSave = json.optBoolean("saveImg");
                        // getJSONArray throws rather than returning null when "images" is missing,
                        // and the catch below absorbs that; the length test stops an empty list.
                        JSONArray images = json.getJSONArray("images");
                        if (images == null || images.length() <= 0) {
                            return;
                        }
                        ArrayList<String> urlList = new ArrayList<>();
                        for (int i = 0; i < images.length(); i++) {
                            // 图片数据放入内存缓存，只传递key
                            ImageDataCache.getInstance().putCache("showPhotoBrowser" + i, images.getString(i));
                            urlList.add("showPhotoBrowser" + i);
                        }
                        Intent intent = new Intent(activity, ImageActivity.class);
                        intent.putStringArrayListExtra("smblog.extra.url", urlList);
                        intent.putExtra("smblog.extra.begin_postion", index);
                        intent.putExtra("SAVE_IMG_SHOW", isSave);
                        activity.startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Timestamp bounds are optional and default to empty strings when requestParam is empty or
     * malformed; the keyboard is hidden before the picker opens with type and format key 2.
     */
    public static void showTimerPicker(final Activity activity, final String requestParam, final IJSUtilsCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                String startTime = "", endTime = "", timestamp = "";
                int dateModel = 1;
                if (!Utils.isStringEmpty(requestParam)) {
                    try {
                        JSONObject json = new JSONObject(requestParam);
                        timestamp = json.optString("timestamp");
                        startTime = json.optString("min_timestamp");
                        endTime = json.optString("max_timestamp");
                        dateModel = json.optInt("dateModel", 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                ToolUtils.hideSoftInput(activity);
                WheelPickerUtil.PickerType.getFormatStrByKey(dateModel);
                // 关闭键盘之后，弹出窗口
                WheelPickerUtil.commonTimerPicker(activity, startTime, endTime, timestamp,
                        WheelPickerUtil.PickerType.getTypeByKey(2),
                        WheelPickerUtil.PickerType.getFormatStrByKey(2),
                        new WheelPickerUtil.TimerPickerCallBack() {

                            @Override
                            public void onTimeSelect(String time) {
                                try {
                                    // Without a callback, the selection is simply dropped.
                                    if (callback == null) {
                                        return;
                                    }
                                    // The picked string is converted using the "yyyy-MM-dd HH:mm"
                                    // pattern, and the number is sent as a decimal string, both as
                                    // the function argument and as the trigger payload.
                                    long times = DateUtil.convertTolong(time, "yyyy-MM-dd HH:mm");
                                    String timesString = times + "";
                                    JsCustomEventMessage message = JsCustomEventMessage.buildTriggerEvent("datetimeCallback", new Object[]{timesString});
                                    callback.onCallback(NativeCallJsFunctionUtil.datetimeCallbackFunction, new String[]{timesString}, new Object[]{message});
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });


    }

    /**
     * function names the JS function to call with args; trigger carries the matching event
     * messages built with JsCustomEventMessage.buildTriggerEvent.
     */
    public interface IJSUtilsCallback {
        public void onCallback(NativeCallJsFunctionName function, String[] args, Object[] trigger);
    }
}
