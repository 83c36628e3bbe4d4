package com.sybelio.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.statuscode.StatusMessage;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Resources (files, images, audio) by url, downloaded once into the cache and then read from it.
 */
public class CacheResource {

    /** No storage to write the download to. */
    public static final int STATUS_NO_STORAGE = 4002;
    /** The download failed (network or server). */
    public static final int STATUS_NETWORK_ERROR = 5007;

    private static final CacheResource INSTANCE = new CacheResource();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static CacheResource getInstance() {
        return INSTANCE;
    }

    /**
     * The cached file of the url, or null when it has not been downloaded.
     */
    public File getCacheFile(String url) {
        File file = CacheManager.getInstance().getCacheFile(url);
        if (file != null && file.exists() && file.length() > 0) {
            return file;
        }
        return null;
    }

    /**
     * Hands the cached file of the url to the observer, downloading it first when it is not
     * cached. Results come on the main thread.
     */
    public void getCacheResource(final GetResourcesObserver observer, final String url) {
        if (observer instanceof Context) {
            CacheManager.setContext((Context) observer);
        }
        final File cached = getCacheFile(url);
        if (cached != null) {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    observer.onResourcesCompleted(url, new CompletedResource(cached));
                }
            });
            return;
        }
        if (CacheManager.getInstance().getCacheDirectory() == null) {
            postError(observer, url, STATUS_NO_STORAGE, "no cache directory");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                DownloadTask task = new DownloadTask(observer);
                final CompletedResource resource = task.downloadResource(url, false);
                if (resource == null) {
                    postError(observer, url, STATUS_NETWORK_ERROR,
                            task.getLastError() == null ? "download failed" : task.getLastError().getMessage());
                    return;
                }
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        observer.onResourcesCompleted(url, resource);
                    }
                });
            }
        });
    }

    private static void postError(final GetResourcesObserver observer, final String url, final int code,
                                  final String message) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                observer.onResourcesError(url, new StatusMessage(code, message));
            }
        });
    }
}
