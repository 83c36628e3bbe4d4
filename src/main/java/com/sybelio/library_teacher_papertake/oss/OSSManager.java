/*
 * Uploads files to Alibaba Cloud OSS, either as a blocking single put or asynchronously through an
 * RxJava Flowable. The asynchronous path reports progress, success, failure or cancellation to an
 * UploadListener on the main thread. Asynchronous uploads split files above 100 KB into 100 KB
 * parts sent in sequence, while smaller files use the SDK's own async put. Each upload is tracked
 * by a caller-chosen tag in two concurrent maps, one for single-put tasks and one for multipart
 * sessions. Cancelling by tag relies on these maps, and the state handed to listeners is derived
 * from them. Callers must first create the static instance with init and then set a client with
 * initOSSClientWithProvider; until then every upload returns without sending anything.
 */
package com.sybelio.library_teacher_papertake.oss;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.AbortMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PartETag;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.UploadPartRequest;
import com.alibaba.sdk.android.oss.model.UploadPartResult;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class OSSManager {
    private Context context;
    // 异步上传任务
    private Map<String, OSSAsyncTask> asyncTasks;
    // 分片上传的初始化结果
    private Map<String, InitiateMultipartUploadResult> multipartResults;
    /**
     * Null until initOSSClientWithProvider runs, and every upload path checks it first.
     */
    private OSSClient ossClient;
    private static OSSManager instance;

    /**
     * 102400 bytes, used both as the multipart cutoff and as the size of every part except the
     * last.
     */
    private static final long multipartThreshold = (100 * 1024);
    /**
     * States reported to UploadListener; asyncTasks maps to stateRunning, multipartResults to
     * stateMultipart, and no state uses the value 2.
     */
    public static final int stateIdle = 0;
    public static final int stateRunning = 1;
    public static final int stateMultipart = 3;

    /**
     * Carries whichever client, service or general exception ended an upload, plus a flag that
     * turns the failure into a cancel for the listener.
     */
    public class UploadException extends Throwable {

        public boolean isCancel() {
            return mIsCancel;
        }

        public void setCancel(boolean isCancel) {
            this.mIsCancel = isCancel;
        }

        public boolean mIsCancel = false;
        private ClientException clientException;
        private ServiceException serviceException;
        private Throwable throwable;

        /**
         * Joins the non-null causes in a fixed order with no separator and returns an empty string
         * when none is set.
         */
        public String getErrorInfo() {
            StringBuilder builder = new StringBuilder();
            if (throwable != null) {
                builder.append("Throwable:" + throwable.toString());
            }
            if (clientException != null) {
                builder.append("ClientException:" + clientException.toString());
            }
            if (serviceException != null) {
                builder.append("ServiceException:" + serviceException.toString());
            }
            return builder.toString();
        }

        public void setClientException(ClientException clientException) {
            this.clientException = clientException;
        }

        public void setServiceException(ServiceException serviceException) {
            this.serviceException = serviceException;
        }

        public void setThrowable(Throwable throwable) {
            this.throwable = throwable;
        }
    }

    /**
     * Callbacks arrive on the main thread. The state is read just before the tag is removed, and
     * progress is a percentage from 0 to 100 with at most two decimals.
     */
    public interface UploadListener {
        void onSuccess(int state);

        void onFailure(int state, String error);

        void onCancel(int state);

        void onProgress(float aFloat);
    }


    /**
     * Rounds f to at most n decimals by formatting and re-parsing. For n = 2 the pattern becomes
     * "###########.##", so 33.3333 formats to "33.33" and parses back to 33.33f. Locale.US keeps
     * the decimal point a dot so Float.valueOf can parse it. Rounding uses DecimalFormat's default
     * half-even mode, and n of zero or less drops all decimals.
     */
    public static float toBitFloat(float f, int n) {
        StringBuilder builder = new StringBuilder("###########");
        DecimalFormat decimalFormat;
        if (n > 0) {
            for (int i = 0; i < n; i++) {
                if (i == 0) {
                    builder.append(".");
                }
                builder.append("#");
            }
        }
        decimalFormat = new DecimalFormat(builder.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        String result = decimalFormat.format(f);
        return Float.valueOf(result);
    }

    /**
     * A tag present in asyncTasks wins over one in multipartResults, and a tag in neither is idle.
     */
    private int getUploadState(String tag) {
        int uploadState = stateIdle;
        if (asyncTasks.containsKey(tag)) {
            uploadState = stateRunning;
        } else if (multipartResults.containsKey(tag)) {
            uploadState = stateMultipart;
        }
        return uploadState;
    }

    /**
     * Clears the tag from both maps; called at subscription and after every terminal event.
     */
    private void removeTask(String tag) {
        asyncTasks.remove(tag);
        multipartResults.remove(tag);
    }

    /**
     * Math.round rounds halves upward, so 2.5 gives "3" and -2.5 gives "-2".
     */
    public static String formatMastery(float data) {
        int result = Math.round(data);
        return String.valueOf(result);
    }


    /**
     * Concurrent maps are used because the io thread adds entries while the main thread reads and
     * removes them.
     */
    public OSSManager(Context context) {
        this.context = context;
        asyncTasks = new ConcurrentHashMap<>();
        multipartResults = new ConcurrentHashMap<>();
    }

    /**
     * Only the first call creates the instance; later calls keep the first context.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new OSSManager(context);
        }
    }

    /**
     * Replaces any previous client on every call and returns this so an upload can be chained.
     */
    public OSSManager initOSSClientWithProvider(String egndPoint, OSSCredentialProvider provider) {
        ossClient = new OSSClient(context, egndPoint, provider);
        return this;
    }

    /**
     * Blocks the calling thread for the whole put. It returns "" when no client is set and "error"
     * if putObject throws. Otherwise it returns an https address built from two
     * MiddleTeacherConfig values and the object key.
     */
    public String syncUploadObject(String bucketName, final String objectKey, String filePath, ObjectMetadata metadata) {
        if (ossClient != null) {
            PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);
            if (metadata != null) {
                put.setMetadata(metadata);
            }
            String result = "error";
            try {
                ossClient.putObject(put);
                result = "https://" + MiddleTeacherConfig.d
                        + "." + MiddleTeacherConfig.c + "/" + objectKey;
            } catch (Exception e) {

            }
            return result;
        }
        return "";

    }

    /**
     * Handles both upload kinds under one tag: it cancels a single-put task, then aborts a
     * multipart session with a blocking network call.
     */
    public void cancelUploadTask(String tag) {
        cancelTask(tag);
        abortMultipartUpload(tag);
    }

    /**
     * Cancels and forgets every single-put task; multipart sessions in multipartResults are not
     * touched.
     */
    public void clear() {
        for (String values : asyncTasks.keySet()) {
            OSSAsyncTask task = asyncTasks.get(values);
            if (task != null && !task.isCanceled()) {
                asyncTasks.get(values).cancel();
            }
        }
        asyncTasks.clear();
    }

    /**
     * Returns null until init has been called.
     */
    public static OSSManager getInstance() {
        return instance;
    }

    /**
     * Returns silently, without any listener call, when there is no client or the tag is empty.
     */
    public void asyncUploadObject(final String tag, String bucketName, final String objectKey, final String filePath, final UploadListener listener, ObjectMetadata metadata) {
        if (ossClient == null || TextUtils.isEmpty(tag)) {
            return;
        }
        Flowable.create(new FlowableOnSubscribe<Float>() {
            @Override
            public void subscribe(final FlowableEmitter<Float> emitter) throws Exception {
                FileInputStream fileInputStream = null;
                try {
                    // 新建一个上传Request的对象
                    File file = new File(filePath);
                    fileInputStream = new FileInputStream(file);
                    long length = file.length();
                    // 大文件分片上传
                    if (length > multipartThreshold) {
                        InitiateMultipartUploadRequest initUploadRequest = new InitiateMultipartUploadRequest(bucketName, objectKey);
                        initUploadRequest.setMetadata(metadata);

                        InitiateMultipartUploadResult result = ossClient.initMultipartUpload(initUploadRequest);
                        String uploadId = result.getUploadId();
                        // Registered before any part is sent, so cancelUploadTask can abort the
                        // session and getUploadState reports stateMultipart.
                        multipartResults.put(tag, result);
                        int partIndex = 1;
                        long copySize = 0;
                        List<PartETag> partETags = new ArrayList<>();
                        while (copySize < length) {
                            int partSize;
                            if (length - copySize > multipartThreshold) {
                                partSize = (int) multipartThreshold;
                            } else {
                                partSize = (int) (length - copySize);
                            }
                            // Parts are read in order from the one open stream, so part numbers,
                            // starting at 1, follow file order.
                            byte[] buffer = IOUtils.readStreamAsBytesArray(fileInputStream, partSize);
                            UploadPartRequest uploadPartRequest = new UploadPartRequest(bucketName, objectKey, uploadId, partIndex);
                            uploadPartRequest.setPartContent(buffer);
                            UploadPartResult uploadPartResult = ossClient.uploadPart(uploadPartRequest);
                            // The ETags, kept in part order, are needed to complete the multipart
                            // upload.
                            partETags.add(new PartETag(partIndex, uploadPartResult.getETag()));
                            partIndex++;
                            copySize += partSize;
                            emitter.onNext(toBitFloat(copySize * 1.0f / (length * 1.0f) * 100.00f, 2));
                        }
                        CompleteMultipartUploadRequest completeMultipartUploadRequest = new CompleteMultipartUploadRequest(bucketName, objectKey, uploadId, partETags);
                        ossClient.completeMultipartUpload(completeMultipartUploadRequest);
                        emitter.onComplete();
                    } else {
                        // Small files use the SDK's async put, which reads the file by path;
                        // completion and errors are emitted from the SDK callbacks rather than
                        // from this thread.
                        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);
                        put.setMetadata(metadata);
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                float progress = toBitFloat(currentSize * 1.0f / (totalSize * 1.0f) * 100.00f, 2);
                                emitter.onNext(progress);
                            }
                        });
                        OSSAsyncTask<PutObjectResult> task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                emitter.onComplete();
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                                  ServiceException serviceException) {
                                UploadException exception = new UploadException();
                                // A client-side cancellation, such as one from cancelTask, is
                                // reported as a cancel rather than a failure.
                                if (clientExcepion != null && clientExcepion.isCanceledException()) {
                                    exception.setCancel(true);
                                }
                                exception.setClientException(clientExcepion);
                                exception.setServiceException(serviceException);
                                emitter.onError(exception);
                            }

                        });
                        // The task is stored only once asyncPutObject returns, and this entry is
                        // what cancelTask looks up.
                        asyncTasks.put(tag, task);
                    }
                } catch (Throwable throwable) {
                    UploadException exception = new UploadException();
                    // A service 404 is reported as a cancel; any other throwable, including a file
                    // that cannot be opened, becomes a failure.
                    if (throwable instanceof ServiceException && ((ServiceException) throwable).getStatusCode() == 404) {
                        exception.setCancel(true);
                    }
                    exception.setThrowable(throwable);
                    emitter.onError(exception);
                } finally {
                    // The single-put request reads from filePath itself, so closing this stream
                    // does not end that upload.
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }, BackpressureStrategy.BUFFER).onBackpressureDrop().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Float>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Runs before the upstream body is scheduled, clearing entries left by an
                        // earlier upload under the same tag.
                        removeTask(tag);
                        s.request(Long.MAX_VALUE);

                    }

                    @Override
                    public void onNext(Float aDouble) {

                        listener.onProgress(aDouble);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The state is read before removeTask so the listener still learns whether
                        // the tag was a single put or a multipart session.
                        int uploadState = getUploadState(tag);
                        if (t instanceof UploadException) {
                            UploadException exception = ((UploadException) t);
                            if (exception.isCancel()) {
                                listener.onCancel(uploadState);
                            } else {
                                listener.onFailure(uploadState, exception.getErrorInfo());
                            }
                        } else {
                            if (t != null) {
                                // Throwables other than UploadException are reported as failures
                                // using their toString, or a fixed text when null.
                                listener.onFailure(uploadState, t.toString());
                            } else {
                                listener.onFailure(uploadState, "empty-exception");
                            }
                        }
                        removeTask(tag);
                    }

                    @Override
                    public void onComplete() {
                        int uploadState = getUploadState(tag);
                        // A multipart upload reports stateMultipart here, and a single put reports
                        // stateRunning once its task has been stored.
                        listener.onSuccess(uploadState);
                        removeTask(tag);
                    }

                });

    }

    /**
     * Does nothing for an empty tag, an unknown tag or an already cancelled task.
     */
    private void cancelTask(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            OSSAsyncTask task = asyncTasks.get(tag);
            if (task != null && !task.isCanceled()) {
                task.cancel();
            }
        }
    }

    /**
     * Errors from the blocking abort are only printed; the map entry stays until the stream's own
     * removeTask clears it.
     */
    private void abortMultipartUpload(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            // abort multipart upload task
            try {
                InitiateMultipartUploadResult result = multipartResults.get(tag);
                if (result != null) {
                    AbortMultipartUploadRequest request = new AbortMultipartUploadRequest(
                            result.getBucketName(), result.getObjectKey(), result.getUploadId());
                    ossClient.abortMultipartUpload(request);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
