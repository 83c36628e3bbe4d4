package com.sybelio.aliupload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.sybelio.aliupload.bean.CommonALiUploadInfo;
import com.sybelio.utils.ContextProvider;

import java.io.File;

/**
 * Uploads one local file at a time to Aliyun OSS: initUploadParams names the file and the remote
 * folder, uploadFileName the object's name in it, requestAliUploadParams(bucket) fetches the bucket's
 * temporary credentials and uploads. The listener hears, on the main thread, the progress (0 to 100)
 * and then requestSuccess(object name, address) or requestError(code, reason).
 *
 * The server that hands out a bucket's credentials is not in this source, so no bucket has
 * credentials and every upload ends with requestError(0, …).
 */
public class CommonAliUploadNewManager {

    public interface AliCallbackListener {

        void requestSuccess(String fileName, String url);

        void requestOnProgress(int progress);

        void requestError(int code, String message);
    }

    public static final int CODE_FAIL = 0;

    private static CommonAliUploadNewManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AliCallbackListener listener;
    private String localFilePath;
    private String uploadPath;
    private String uploadFileName;
    private String currentId;

    public static synchronized CommonAliUploadNewManager getInstance() {
        if (instance == null) {
            instance = new CommonAliUploadNewManager();
        }
        return instance;
    }

    public void setAliCallBackListener(AliCallbackListener listener) {
        this.listener = listener;
    }

    /** The local file to upload and the remote folder it goes into. */
    public void initUploadParams(String localFilePath, String uploadPath) {
        this.localFilePath = localFilePath;
        this.uploadPath = uploadPath;
    }

    public String getUploadFileName() {
        return uploadFileName;
    }

    /** The object's name in the remote folder; without one the local file's name is used. */
    public void setUploadFileName(String uploadFileName) {
        this.uploadFileName = uploadFileName;
    }

    public String getCurrentId() {
        return currentId;
    }

    /** Marks the present upload, so the caller can tell its answers apart. */
    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    /** Fetches the credentials of bucket and uploads the file set by initUploadParams. */
    public void requestAliUploadParams(String bucket) {
        final AliCallbackListener callback = listener;
        File file = TextUtils.isEmpty(localFilePath) ? null : new File(localFilePath);
        if (file == null || !file.isFile()) {
            error(callback, "file not found: " + localFilePath);
            return;
        }
        CommonALiUploadInfo info = requestUploadInfo(bucket);
        if (info == null) {
            error(callback, "no upload credentials for " + bucket);
            return;
        }
        final String name = TextUtils.isEmpty(uploadFileName) ? file.getName() : uploadFileName;
        final String key = TextUtils.isEmpty(uploadPath) ? name : uploadPath.replaceAll("/+$", "") + "/" + name;
        final String host = info.getHost() == null ? "" : info.getHost().replaceAll("/+$", "");
        OSSClient client = new OSSClient(ContextProvider.getApplicationContext(), info.getEndpoint(),
                new OSSStsTokenCredentialProvider(info.getAccesskey_id(), info.getAccesskey_secret(), info.getSecurity_token()));
        PutObjectRequest request = new PutObjectRequest(info.getBucket_name(), key, file.getAbsolutePath());
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                if (totalSize <= 0 || callback == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.requestOnProgress((int) (currentSize * 100 / totalSize));
                    }
                });
            }
        });
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callback == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.requestSuccess(name, host + "/" + key);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                error(callback, serviceException != null ? serviceException.getRawMessage()
                        : clientException != null ? clientException.getMessage() : "");
            }
        });
    }

    private void error(final AliCallbackListener callback, final String message) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.requestError(CODE_FAIL, message);
            }
        });
    }

    /** The bucket's temporary credentials; none is known (see above). */
    private CommonALiUploadInfo requestUploadInfo(String bucket) {
        return null;
    }
}
