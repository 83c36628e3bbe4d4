/*
 * Builds one shared OkHttp client whose interceptor adds common parameters to every outgoing
 * request: the app key, the stored login session key, the version name, the channel metadata, the
 * device id and the product id. It also adds JSON and "zh" Accept headers. POST requests get these
 * parameters appended to their serialized body as form text. Any other method gets them as URL
 * query parameters, plus "sys=android", which POST requests do not get. getInstance lazily creates
 * the client once, starting from HttpManager's builder, so every call through it passes this
 * interceptor.
 */
package com.sybelio.yqpen.network;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.HttpManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class OkhttpClientUtil {


  /**
   * Runs once per call made through the shared client. It rewrites the request, proceeds, then
   * rebuilds the response around a fully read copy of its body.
   */
  private static Interceptor commonParamsInterceptor = new Interceptor() {
    @Override
    public Response intercept(Chain chain) throws IOException {
      String sessionKey = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
      String channelId = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
      Request request = chain.request();
      Request.Builder reqBuilder;
      // For POST, the old body is flattened to text and joined with "&". For example, "a=1"
      // becomes "a=1&app_key=K&session_key=S&…", and an empty body gets no leading "&". The result
      // is always re-sent as form-urlencoded, whatever the original content type was.
      if ("POST".equals(request.method())) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("app_key", BaseAppInfoConfig.getAppKey()+"")
                .add("session_key",sessionKey)
                .add("ver", Utils.getVersionName(ContextProvider.getApplicationContext()))
                .add("channel",channelId)//手机渠道信息
                .add("uuid",DeviceInfoManager.getDeviceInfo().getDeviceId())
                .add("app_product_id", AppBaseLayoutConfig.getProductId());

        reqBuilder = request.newBuilder();
        RequestBody formBody = builder.build();
        String oldParamsJson = requestBodyToString(request.body());
        String newParamsJson = oldParamsJson + (oldParamsJson.length() > 0 ? "&" : "") + requestBodyToString(formBody);
        reqBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newParamsJson));
      } else {
        // addQueryParameter appends values, so if the caller already set a parameter with the same
        // name, both values are sent. Scheme and host are set to their existing values.
        HttpUrl httpUrl = request.url().newBuilder()
                .scheme(request.url().scheme())
                .host(request.url().host())
                .addQueryParameter("app_key", BaseAppInfoConfig.getAppKey())
                .addQueryParameter("session_key",sessionKey)
                .addQueryParameter("sys","android")
                .addQueryParameter("ver", Utils.getVersionName(ContextProvider.getApplicationContext()))
                .addQueryParameter("channel",channelId)
                .addQueryParameter("uuid",DeviceInfoManager.getDeviceInfo().getDeviceId())
                .addQueryParameter("app_product_id", AppBaseLayoutConfig.getProductId())
                .build();
        // Keeps the original method and body; only the URL changes.
        reqBuilder = request.newBuilder().method(request.method(), request.body()).url(httpUrl);
      }
      // addHeader appends rather than replaces, so Accept headers set by the caller stay next to
      // these.
      Request realRequest = reqBuilder.addHeader("Accept","application/json")
              .addHeader("Accept-Language", "zh")
              .build();

      Response response = chain.proceed(realRequest);
      ResponseBody responseBody = response.body();
      MediaType mediaType = responseBody.contentType();
      // string() reads the whole body and closes it, so the response must be rebuilt with a new
      // body holding the same text. Every response is therefore held fully in memory.
      String content = responseBody.string();

      return response.newBuilder().body(okhttp3.ResponseBody.create(mediaType, content)).build();
    }
  };

  private static OkHttpClient clientInstance;

  /**
   * Writes the body into an okio Buffer and reads it back as UTF-8. A null body gives "", and an
   * IOException gives the fixed text "did not work" instead of throwing.
   */
  private static String requestBodyToString(RequestBody requestBody) {
    try {
      final Buffer buffer = new Buffer();
      if (requestBody != null) {
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
      }
      return "";
    } catch (IOException e) {
      return "did not work";
    }
  }

  /**
   * The outer null check skips locking once the client exists. The inner check, made under the
   * class lock, stops two threads that both saw null from building two clients.
   */
  public static OkHttpClient getInstance(){
    if (clientInstance == null) {
      synchronized (OkhttpClientUtil.class){
        if (clientInstance == null) {
          clientInstance =
                  HttpManager.getNotHttpsClient().
                          addInterceptor(commonParamsInterceptor).
                          build();
        }
      }
    }
    return clientInstance;
  }

}
