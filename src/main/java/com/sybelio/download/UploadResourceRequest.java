package com.sybelio.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sybelio.network.HttpManager;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.statuscode.StatusMessage;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends an UploadApiParameter as a multipart POST to the host of a BaseInfoRequest (or to the url
 * itself when it is absolute) and hands the server's answer to the observer as
 * CompletedResource.getData().
 */
public class UploadResourceRequest {

    /** A file to upload does not exist. */
    public static final int STATUS_FILE_NOT_FOUND = 5004;
    /** The server answered with an HTTP error. */
    public static final int STATUS_UPLOAD_FAILED = 1003;
    /** The server was not reached. */
    public static final int STATUS_NETWORK_ERROR = 5007;

    /**
     * Where and as whom an upload is sent.
     */
    public interface BaseInfoRequest {
        boolean ifNeedAnd();

        String getBaseHost();

        String getSecretKey();

        String getCookies();
    }

    private static final UploadResourceRequest INSTANCE = new UploadResourceRequest();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static UploadResourceRequest getInstance() {
        return INSTANCE;
    }

    public void getUploadResource(final BaseInfoRequest info, final String path, final GetResourcesObserver observer,
                                  final UploadApiParameter parameter) {
        final String url = buildUrl(info, path);
        final UploadResourceParams params = parameter.buildParameter();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                upload(info, url, params, observer);
            }
        });
    }

    static String buildUrl(BaseInfoRequest info, String path) {
        if (path == null) {
            path = "";
        }
        Uri uri = Uri.parse(path);
        if (!TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getHost())) {
            return path;
        }
        String host = info == null ? "" : info.getBaseHost();
        if (host == null) {
            host = "";
        }
        if (host.endsWith("/") && path.startsWith("/")) {
            return host + path.substring(1);
        }
        if (!host.endsWith("/") && !path.startsWith("/") && !host.isEmpty() && !path.isEmpty()) {
            return host + "/" + path;
        }
        return host + path;
    }

    private void upload(BaseInfoRequest info, final String url, UploadResourceParams params,
                        final GetResourcesObserver observer) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (UploadResourceParams.Pair pair : params.getStringPairs()) {
            body.addFormDataPart(pair.name, pair.value == null ? "" : pair.value);
        }
        for (UploadResourceParams.Pair pair : params.getFilePairs()) {
            File file = pair.value == null ? null : new File(pair.value);
            if (file == null || !file.exists()) {
                postError(observer, url, STATUS_FILE_NOT_FOUND, "file not found: " + pair.value);
                return;
            }
            body.addFormDataPart(pair.name, file.getName(), RequestBody.create(OCTET_STREAM, file));
        }
        if (params.getStringPairs().isEmpty() && params.getFilePairs().isEmpty()) {
            body.addFormDataPart("", "");
        }
        Request.Builder request;
        try {
            request = new Request.Builder().url(url).post(body.build());
        } catch (IllegalArgumentException e) {
            postError(observer, url, STATUS_NETWORK_ERROR, String.valueOf(e.getMessage()));
            return;
        }
        String cookies = info == null ? null : info.getCookies();
        if (!TextUtils.isEmpty(cookies)) {
            request.header("Cookie", cookies);
        }
        OkHttpClient client = HttpManager.getHttpClient().build();
        Response response = null;
        try {
            response = client.newCall(request.build()).execute();
            ResponseBody responseBody = response.body();
            final String data = responseBody == null ? "" : responseBody.string();
            if (!response.isSuccessful()) {
                postError(observer, url, STATUS_UPLOAD_FAILED, "HTTP " + response.code() + " " + response.message());
                return;
            }
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    if (observer != null) {
                        observer.onResourcesCompleted(url, new CompletedResource(null, data));
                    }
                }
            });
        } catch (IOException e) {
            postError(observer, url, STATUS_NETWORK_ERROR, String.valueOf(e.getMessage()));
        } catch (IllegalArgumentException e) {
            postError(observer, url, STATUS_NETWORK_ERROR, String.valueOf(e.getMessage()));
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    private static void postError(final GetResourcesObserver observer, final String url, final int code,
                                  final String message) {
        if (observer == null) {
            return;
        }
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                observer.onResourcesError(url, new StatusMessage(code, message));
            }
        });
    }
}
