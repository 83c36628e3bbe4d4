/*
 * Sends blocking HTTP GET requests for bundle configuration and an upload token, and parses the
 * JSON replies into result beans. One lazily created instance holds the base URL, the token path
 * and the access token, which callers set through the setters. Every request URL starts with the
 * base URL, so it must be set before any request. Each call builds a fresh client from the shared
 * HttpManager client plus a TokenInterceptor, and a non-2xx reply yields null.
 */
package com.galvevio.common.net;

import android.text.TextUtils;

import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.service.net.bean.GetOssTokenResultBean;
import com.galvevio.common.rn.NetRNBundleConfigResultBean;
import com.sybelio.network.HttpManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetManager {
    private static final String TAG = "NetManager";
        private static final String DEFAULT_BASE_URL = "https://api.service.example";

    public static final String LOCAL_BASE_URL = "http://internal-api.service.example";
    private static final int TIMEOUT_SECONDS = 20;
    private static NetManager instance;

    //baseUrl
    private String baseUrl;
    private String ossUploadTokenUrl;

    private String token;

    /**
     * Reads the token field when each request is sent, so a later setToken call affects requests
     * made after it. With token "abc", the URL ".../rn_bundle_config?app=1" becomes
     * ".../rn_bundle_config?app=1&access_token=abc". A null or empty token leaves the request
     * unchanged.
     */
    private class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!TextUtils.isEmpty(token)) {
                HttpUrl url = request.url().newBuilder().addQueryParameter("access_token", token).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    private String getBaseUrl() {
        return baseUrl;
    }

    private String getOssUploadTokenUrl() {
        return this.ossUploadTokenUrl;
    }

    /**
     * The first call creates the instance and later calls return that same object, so values set
     * through the setters stay in place between requests.
     */
    public static NetManager getInstance() {
        if (instance == null) {
            instance = new NetManager();
        }
        return instance;
    }

    /**
     * Sends app, platform "android", origin_version and user_id, and returns the parsed bean only
     * for a 2xx reply. Network failures are thrown to the caller, and the response is closed after
     * its body is read.
     */
    public NetRNBundleConfigResultBean getCourseRNBundleConfigSync(int app, String user_id, int origin_version) throws Exception {
        OkHttpClient.Builder clientBuilder = createClientBuilder();
        OkHttpClient client = clientBuilder.build();
        HttpUrl httpUrl = HttpUrl.parse(getBaseUrl() + "/api/1/config/rn_bundle_config")
                .newBuilder()
                .addQueryParameter("app", String.valueOf(app))
                .addQueryParameter("platform", "android")
                .addQueryParameter("origin_version", String.valueOf(origin_version))
                .addQueryParameter("user_id", user_id)
                .build();
        Request request = new Request.Builder()
                .url(httpUrl)
                .get()
                .build();
        Response response = client.newCall(request).execute();
        NetRNBundleConfigResultBean netRNBundleConfigResultBean = null;
        if (response.isSuccessful()) {
            String body = response.body().string();
            netRNBundleConfigResultBean = NetRNBundleConfigResultBean.fromJson(body);
        }
        response.close();
        return netRNBundleConfigResultBean;
    }

    /**
     * Unlike the two bundle-config calls, this one catches every exception, prints it and returns
     * null, so a network failure looks the same to the caller as a non-2xx reply. The URL is the
     * base URL joined with the path from setGetOssUploadTokenUrl, with only the interceptor's
     * token added.
     */
    public GetOssTokenResultBean getOssTokenSync(){
        OkHttpClient.Builder clientBuilder = createClientBuilder();
        OkHttpClient client = clientBuilder.build();
        HttpUrl httpUrl = HttpUrl.parse(getBaseUrl() + getOssUploadTokenUrl())
                .newBuilder()
                .build();
        Request request = new Request.Builder()
                .url(httpUrl)
                .get()
                .build();
        GetOssTokenResultBean getOssTokenResultBean = null;
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                String body = response.body().string();
                getOssTokenResultBean = CustomGson.getsInstance().fromJson(body,GetOssTokenResultBean.class);
            }
            response.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return getOssTokenResultBean;
    }

    /**
     * Calls the same endpoint as getCourseRNBundleConfigSync, but sends version, patch_version and
     * uid instead of origin_version and user_id.
     */
    public NetRNBundleConfigResultBean getRNBundleConfigSync(int app, String uid, int version, int patch_version) throws Exception {
        OkHttpClient.Builder clientBuilder = createClientBuilder();
        OkHttpClient client = clientBuilder.build();
        HttpUrl httpUrl = HttpUrl.parse(getBaseUrl() + "/api/1/config/rn_bundle_config")
                .newBuilder()
                .addQueryParameter("app", String.valueOf(app))
                .addQueryParameter("platform", "android")
                .addQueryParameter("version", String.valueOf(version))
                .addQueryParameter("patch_version", String.valueOf(patch_version))
                .addQueryParameter("uid", uid)
                .build();
        Request request = new Request.Builder()
                .url(httpUrl)
                .get()
                .build();
        Response response = client.newCall(request).execute();
        NetRNBundleConfigResultBean netRNBundleConfigResultBean = null;
        if (response.isSuccessful()) {
            String body = response.body().string();
            // The body has already been read into a string, so closing it before parsing loses
            // nothing.
            response.body().close();
            netRNBundleConfigResultBean = NetRNBundleConfigResultBean.fromJson(body);
        }
        response.close();
        return netRNBundleConfigResultBean;
    }

    public void setBaseUrl(String url){
        this.baseUrl=url;
    }

    public void setGetOssUploadTokenUrl(String url){
        this.ossUploadTokenUrl=url;
    }

    /**
     * Starting from the shared client's builder keeps its existing settings, and adding the
     * interceptor here means every request sent by this class carries the token.
     */
    private OkHttpClient.Builder createClientBuilder() {
        return HttpManager.getHttpClient().build().newBuilder().addInterceptor(new TokenInterceptor());
    }

    public void setToken(String token){
        this.token=token;
    }
}
