/*
 * Queries a smart-pen server over HTTP to decide whether a pen, identified by its MAC address, may
 * be used, and to fetch and check an update file for a vendor. The server base URL is picked once,
 * when the class loads, from the configured server type. Both calls run asynchronously on one
 * shared OkHttpClient and report through listener interfaces on OkHttp's background callback
 * thread. The update path then hands the download to CacheResource and answers again from its
 * observer. Every failure on the update path becomes onUpdate with an empty string, while the
 * validity check treats anything but an explicit unauthorised answer as valid.
 */
package com.sybelio.library.yqpensdk.update;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.logger.YrLogger;
import com.sybelio.network.HttpManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class BBPenUpdateManager {
    /**
     * Built once and shared by every request of the singleton, so all calls reuse the same client
     * configuration.
     */
    private static final OkHttpClient httpClient = HttpManager.getNotHttpsClient().build();
    /** 正式服还是测试服 **/
    private static final String baseUrl=Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(),"test")?"http://203.0.113.10:6600":"https://smartpen.example";



    /**
     * Eager singleton; the private constructor below keeps callers on this one instance.
     */
    public static final BBPenUpdateManager instance = new BBPenUpdateManager();

    private BBPenUpdateManager() {
    }

    /**
     * 校验笔是否有效
     *
     * @param mac
     * @param validListener
     */
    public void checkBBPenValide(String mac, IBBPenValidListener validListener) {
        String url = baseUrl+"/smartpen/get_user_by_mac?mac=" + mac;
        final Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure does not block the pen: it is reported as valid.
                if (validListener != null) {
                    validListener.onValid();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        YrLogger.d("BBPen","result======="+result);
                        JSONObject rootObj = new JSONObject(result);
                        int code = rootObj.optInt("code");
                        JSONObject dataObj = rootObj.optJSONObject("data");
                        // Only a 200 code with a data object whose mac is empty, missing or the
                        // literal text null counts as unauthorised; e.g. {code:200,data:{mac:""}}
                        // calls onInValid, while {code:200,data:{mac:"AA:BB"}}, a non-200 code or
                        // absent data falls through to onValid.
                        if (200 == code && dataObj != null && (Utils.isStringEmpty(dataObj.optString("mac")) || "null".equals(dataObj.optString("mac")))) {
                            if (validListener != null) {
                                validListener.onInValid("该智慧笔未获得示例学堂的授权，无法连接APP使用");
                            }
                            // Returning here skips the onValid call below, so this path reports
                            // only the invalid result.
                            return;
                        }
                    } catch (Exception e) {
                        // Parse errors are swallowed, and the pen is then reported as valid.
                        e.printStackTrace();
                    }
                }
                // Reached for non-success responses, parse errors and authorised pens alike, all
                // of which end in onValid.
                response.close();
                if (validListener != null) {
                    validListener.onValid();
                }
            }
        });
    }

    /**
     * 请求升级
     * @param vendor
     * @param version
     * @param listener
     */
    public void requestUpdate(String vendor, final String version, final IBBPenUpdateListener listener) {
        final String url = baseUrl+"/smartpen/pen/updater?vendor=" + vendor;
        final Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    // An empty path is the single signal for "no update available or update
                    // failed".
                    listener.onUpdate("");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        YrLogger.d("BBPen","result======="+result);
                        JSONObject rootObj = new JSONObject(result);
                        int code = rootObj.optInt("code");
                        JSONObject dataObj = rootObj.optJSONObject("data");
                        // A usable answer needs code 200 and a data object, which supplies the new
                        // version and the expected MD5 of the file.
                        if (200 == code&&dataObj!=null) {
                            String newVersion = dataObj.optString("version");
                            final String md5 = dataObj.optString("md5");
                            // A download starts only when the server version differs from the
                            // caller's; if Utils.isStringEquals reports them equal, e.g. "1.2"
                            // against "1.2", the listener gets an empty path.
                            if (!Utils.isStringEmpty(url) && !Utils.isStringEquals(version, newVersion)) {
                                // The download is handed to CacheResource with the same url used
                                // for this request; its observer gives the final answer.
                                CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
                                    @Override
                                    public void onProgress(int progress, String url) {


                                    }

                                    @Override
                                    public void onResourcesCompleted(String url, CompletedResource rs) {
                                        if (rs != null) {
                                            String filePath = rs.getCompleteFile().getAbsolutePath();
                                            // The file is accepted only when its MD5 matches the
                                            // server's value; a null resource or a mismatch falls
                                            // through to an empty path.
                                            if (Utils.isSameMD5(filePath, md5)) {
                                                if (null != listener) {
                                                    listener.onUpdate(filePath);
                                                }
                                                return;
                                            }
                                        }

                                        if(null != listener){
                                            listener.onUpdate("");
                                        }

                                    }

                                    @Override
                                    public void onResourcesError(String key, StatusMessage msg) {
                                        // A download error is reported the same way as "no
                                        // update".
                                        if(null != listener){
                                            listener.onUpdate("");
                                        }
                                    }
                                }, url);
                            } else if (listener != null) {
                                listener.onUpdate("");
                            }
                        } else if (listener != null) {
                            listener.onUpdate("");
                        }
                    } catch (Exception e) {
                        // Any parse or callback exception also ends in an empty path, so the
                        // listener is not left waiting.
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onUpdate("");
                        }
                    }
                } else {
                    // Non-success HTTP status: the unread response is closed before reporting no
                    // update.
                    response.close();
                    if (listener != null) {
                        listener.onUpdate("");
                    }
                }
            }
        });
    }


    public interface IBBPenValidListener {

        /**
         * 该笔未获得授权，无法连接APP使用
         *
         */
        void onInValid(String msg);



        /**
         * 该笔有效
         */
        void onValid();

    }

    /**
     * Receives either the absolute path of a verified update file or an empty string.
     */
    public interface IBBPenUpdateListener {
        /**
         * 升级文件下载成功
         *
         * @param path 存放路径
         */
        void onUpdate(String path);
    }
}
