/*
 * Fetches banner ad entries for the pen feature and hands them to a listener. It posts an empty
 * form to the proxy host's ads endpoint through OkhttpClientUtil's client, whose interceptor
 * supplies every request parameter. The reply's "bannerUrls" array is mapped into YQPenAdData
 * objects. The listener receives null on a network failure, a non-success status or any parse
 * error, and a list otherwise. The singleton holds no state, so concurrent requests do not
 * interfere.
 */
package com.sybelio.yqpen.network;

import com.sybelio.logger.YrLogger;
import com.sybelio.yqpen.YQPenProxy;
import com.sybelio.yqpen.bean.YQPenAdData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述: bbpen 广告的下载管理器.
 */
public class YQPenAdManager {
    public final static YQPenAdManager instance = new YQPenAdManager();

    private YQPenAdManager() {
    }

    public void requestAdData(final IBBPenAdListener adListener) {

        Request.Builder requestBuilder;

        String requestUrl = YQPenProxy.getInstance().getHost() + "/v1/newhomework/bPen/ads.api";

        FormBody.Builder myReqBuilder = new FormBody.Builder();
        // The body starts empty; the interceptor then fills it with the common parameters, so
        // those are the only fields sent.
        RequestBody requestBody = myReqBuilder.build();
        requestBuilder = new Request.Builder().url(requestUrl).post(requestBody);
        Request myRequest = requestBuilder.build();
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, so listeners
        // must switch threads themselves before touching views.
        OkhttpClientUtil.getInstance().newCall(myRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                YrLogger.d("BBPen", "result=======" + e.toString());

                if (adListener != null) {
                    // null tells the listener there are no ads to show.
                    adListener.onShowAd(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // With no listener, the response is closed unread.
                if (adListener == null) {
                    // Closing the response releases the connection even though nothing reads the
                    // body.
                    response.close();
                    return;
                }
                // 请求返回数据
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        YrLogger.d("BBPen", "result=======" + result);
                        JSONObject resultObject = new JSONObject(result);
                        // A missing or non-array "bannerUrls" throws a JSONException, which the
                        // catch below turns into a null result.
                        JSONArray dataArray = resultObject.getJSONArray("bannerUrls");
                        if (dataArray != null) {
                            List<YQPenAdData> list = new ArrayList<>();
                            // Each element becomes one YQPenAdData, and absent fields become "".
                            // For example, {"id":"7"} gives id "7" with an empty picUrl, text and
                            // toUrl. A non-object element throws and drops the whole list.
                            for (int i=0; i<dataArray.length(); i++) {
                                JSONObject thisObject = dataArray.getJSONObject(i);
                                YQPenAdData adData = new YQPenAdData();
                                adData.setId(thisObject.optString("id", ""));
                                adData.setPicUrl(thisObject.optString("picUrl", ""));
                                adData.setText(thisObject.optString("text", ""));
                                adData.setToUrl(thisObject.optString("toUrl", ""));
                                list.add(adData);
                            }
                            adListener.onShowAd(list);
                        } else {
                            adListener.onShowAd(null);
                        }

                    } catch (Exception e) {
                        // Any exception in parsing or in reading the body ends in a null result,
                        // so the listener is still called.
                        e.printStackTrace();
                        YrLogger.d("BBPen", "result=======" + e.toString());
                        adListener.onShowAd(null);
                    }
                } else {
                    // The body is closed first so the connection is released before the listener
                    // runs.
                    response.close();
                    adListener.onShowAd(null);
                    YrLogger.d("BBPen", "result=======fail");
                }
            }
        });
    }

    public interface IBBPenAdListener {
        void onShowAd(List<YQPenAdData> list);
    }
}
