package com.sybelio.network.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sybelio.network.HttpManager;
import com.sybelio.network.HttpUtils;
import com.sybelio.network.NetworkUtils;
import com.sybelio.network.YrCookieManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One API call: builds the fields from the parameter P, sends them with OkHttp to the address of
 * getBaseReqUri (with the cookies of getCookies), parses the answer with the ApiDataParser into R
 * and reports to the ResponseListener on the main thread.
 */
public abstract class ApiRequest<P extends ApiParameter, R extends ApiResponseData> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ApiDataParser<R> dataParser;
    private ResponseListener responseListener;

    public ApiRequest(ApiDataParser<R> dataParser) {
        this(dataParser, null);
    }

    public ApiRequest(ApiDataParser<R> dataParser, ResponseListener responseListener) {
        this.dataParser = dataParser;
        this.responseListener = responseListener;
    }

    public void setParams(ApiDataParser<R> dataParser, ResponseListener responseListener) {
        this.dataParser = dataParser;
        this.responseListener = responseListener;
    }

    /**
     * The address the request goes to, without the fields.
     */
    protected abstract Uri getBaseReqUri();

    /**
     * The Cookie header sent with the request; none by default.
     */
    protected String getCookies() {
        return null;
    }

    /**
     * The fields sent; by default those the parameter builds.
     */
    protected ApiParamMap buildParameter(P parameter) {
        return parameter == null ? new ApiParamMap() : parameter.buildParameter();
    }

    /**
     * Called with the body of an answer whose HTTP status is not 2xx, before the listener hears of
     * the error.
     */
    protected void parseErrorInfo(String body, NetworkError error) {
    }

    /**
     * scheme://host/path; a path without a leading "/" gets one.
     */
    protected Uri generateUri(String scheme, String host, String path) {
        StringBuilder sb = new StringBuilder();
        sb.append(scheme).append("://").append(host);
        if (!TextUtils.isEmpty(path)) {
            if (!path.startsWith("/")) {
                sb.append('/');
            }
            sb.append(path);
        }
        return Uri.parse(sb.toString());
    }

    public void request(P parameter) {
        request(parameter, true);
    }

    /**
     * A POST with the fields as a form body. retryOnConnectionFailure lets OkHttp send the request
     * again on another route when the connection fails; calls that must not reach the server twice
     * (a verification code) pass false.
     */
    public void request(P parameter, boolean retryOnConnectionFailure) {
        request(parameter, retryOnConnectionFailure, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    public void request(final P parameter, final boolean retryOnConnectionFailure, final HttpUtils.HttpMethod method) {
        if (!NetworkUtils.isNetworkAvailable()) {
            deliverError(new NetworkError(NetworkError.ERROR_NO_NETWORK, "network is not connected"));
            return;
        }
        final Request httpRequest;
        try {
            httpRequest = buildRequest(buildParameter(parameter), method);
        } catch (RuntimeException e) {
            deliverError(new NetworkError(NetworkError.ERROR_CONNECT, String.valueOf(e.getMessage())));
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                execute(httpRequest, retryOnConnectionFailure);
            }
        });
    }

    /**
     * The blocking form of request, for a caller already off the main thread: sends the POST on the
     * calling thread and returns the parsed answer, or null when there is no network, the call or
     * the server fails, or the answer does not parse. The listener is not told.
     */
    public R synchronizedRequest(P parameter, boolean retryOnConnectionFailure) {
        if (!NetworkUtils.isNetworkAvailable()) {
            return null;
        }
        Response response = null;
        try {
            Request httpRequest = buildRequest(buildParameter(parameter), HttpUtils.HttpMethod.HTTP_METHOD_POST);
            OkHttpClient client = HttpManager.getHttpClient()
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .build();
            response = client.newCall(httpRequest).execute();
            String url = httpRequest.url().toString();
            for (String setCookie : response.headers("Set-Cookie")) {
                YrCookieManager.setCookieValueToUrl(url, setCookie);
            }
            if (!response.isSuccessful()) {
                return null;
            }
            ResponseBody body = response.body();
            String bodyString = body == null ? "" : body.string();
            return dataParser == null ? null : dataParser.parse(bodyString);
        } catch (IOException | ApiException | RuntimeException e) {
            return null;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    private Request buildRequest(ApiParamMap params, HttpUtils.HttpMethod method) {
        String url = String.valueOf(getBaseReqUri());
        Request.Builder builder = new Request.Builder();
        if (method == HttpUtils.HttpMethod.HTTP_METHOD_GET) {
            HttpUrl httpUrl = HttpUrl.get(url);
            String query = HttpUtils.buildQuery(params);
            if (!TextUtils.isEmpty(query)) {
                String existing = httpUrl.encodedQuery();
                httpUrl = httpUrl.newBuilder()
                        .encodedQuery(TextUtils.isEmpty(existing) ? query : existing + "&" + query)
                        .build();
            }
            builder.url(httpUrl).get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, ApiParamMap.ParamData> entry : params.entrySet()) {
                    ApiParamMap.ParamData data = entry.getValue();
                    if (data == null || data.value == null) {
                        continue;
                    }
                    if (data.needEncode) {
                        form.add(entry.getKey(), data.value);
                    } else {
                        form.addEncoded(entry.getKey(), data.value);
                    }
                }
            }
            builder.url(url).post(form.build());
        }
        String cookies = getCookies();
        if (!TextUtils.isEmpty(cookies)) {
            builder.header("Cookie", cookies);
        }
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    private void execute(Request httpRequest, boolean retryOnConnectionFailure) {
        OkHttpClient client = HttpManager.getHttpClient()
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .build();
        Response response = null;
        try {
            response = client.newCall(httpRequest).execute();
            String url = httpRequest.url().toString();
            for (String setCookie : response.headers("Set-Cookie")) {
                YrCookieManager.setCookieValueToUrl(url, setCookie);
            }
            ResponseBody body = response.body();
            String bodyString = body == null ? "" : body.string();
            Map<String, List<String>> headers = response.headers().toMultimap();
            final NetworkResponse<R> networkResponse = new NetworkResponse<R>(response.code(), bodyString, headers);
            if (!response.isSuccessful()) {
                NetworkError error = new NetworkError(NetworkError.ERROR_HTTP_STATUS,
                        "HTTP " + response.code() + " " + response.message(), networkResponse);
                parseErrorInfo(bodyString, error);
                deliverError(error);
                return;
            }
            R data;
            try {
                data = dataParser == null ? null : dataParser.parse(bodyString);
            } catch (ApiException e) {
                deliverError(new NetworkError(NetworkError.ERROR_DATA_PARSE, String.valueOf(e.getMessage()),
                        networkResponse));
                return;
            } catch (RuntimeException e) {
                deliverError(new NetworkError(NetworkError.ERROR_DATA_PARSE, String.valueOf(e.getMessage()),
                        networkResponse));
                return;
            }
            networkResponse.setApiResponseData(data);
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    if (responseListener != null) {
                        responseListener.onApiCompleted(networkResponse);
                    }
                }
            });
        } catch (IOException e) {
            deliverError(new NetworkError(NetworkError.ERROR_CONNECT, String.valueOf(e.getMessage())));
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    private void deliverError(final NetworkError error) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (responseListener != null) {
                    responseListener.onApiError(error);
                }
            }
        });
    }
}
