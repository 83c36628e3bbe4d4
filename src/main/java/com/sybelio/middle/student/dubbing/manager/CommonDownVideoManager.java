package com.sybelio.middle.student.dubbing.manager;

import android.app.Activity;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads a dubbing's video or audio into the download cache (CacheResource), trying the url
 * and then each backup url in turn until one comes down. Callbacks come on the main thread; a
 * finishing activity gets none.
 */
public class CommonDownVideoManager {

    private static final String TAG = "CommonDownVideoManager";

    private final String source;
    private Activity activity;
    private final List<String> urls = new ArrayList<>();
    private DownVideoCallback callback;
    private int index;

    public CommonDownVideoManager() {
        this("");
    }

    /**
     * @param source the screen that downloads, for the log
     */
    public CommonDownVideoManager(String source) {
        this.source = source;
    }

    public interface DownVideoCallback {
        /**
         * The download ended: on success url is the one that came down and info the file's size
         * in bytes; else url is the last one tried and info why it failed.
         */
        void downCallBack(boolean success, String url, String info);

        /** One url failed; the next is tried. */
        default void downMidError(String url, String info) {
        }

        default void downProgress(int progress, String url) {
        }
    }

    public void initCyclyDownVideo(Activity activity, String url, List<String> backupUrls, DownVideoCallback callback) {
        this.activity = activity;
        this.callback = callback;
        urls.clear();
        if (url != null) {
            urls.add(url);
        }
        if (backupUrls != null) {
            urls.addAll(backupUrls);
        }
        index = 0;
    }

    public void beginCyclyDownVideo() {
        if (callback == null) {
            return;
        }
        if (urls.isEmpty()) {
            callback.downCallBack(false, "", "no url");
            return;
        }
        download(urls.get(index));
    }

    private boolean finishing() {
        return activity != null && activity.isFinishing();
    }

    private void download(final String url) {
        YrLogger.d(TAG, source + " download " + url);
        CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
            @Override
            public void onProgress(int progress, String url) {
                if (!finishing()) {
                    callback.downProgress(progress, url);
                }
            }

            @Override
            public void onResourcesCompleted(String url, CompletedResource resource) {
                if (finishing()) {
                    return;
                }
                File file = CacheResource.getInstance().getCacheFile(url);
                callback.downCallBack(true, url, String.valueOf(file == null ? 0 : file.length()));
            }

            @Override
            public void onResourcesError(String url, StatusMessage message) {
                if (finishing()) {
                    return;
                }
                String info = message == null ? "" : message.getStatusMessage();
                if (index + 1 < urls.size()) {
                    callback.downMidError(url, info);
                    index++;
                    download(urls.get(index));
                } else {
                    callback.downCallBack(false, url, info);
                }
            }
        }, url);
    }
}
