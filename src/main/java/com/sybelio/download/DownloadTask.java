package com.sybelio.download;

import android.os.Handler;
import android.os.Looper;

import com.sybelio.network.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url into its cache file (CacheManager.getCacheFile), on the calling thread. The
 * bytes go to a ".part" file first, so a broken download never stands as the cached file.
 */
public class DownloadTask {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final GetResourcesObserver observer;
    private IOException lastError;

    /**
     * observer (may be null) hears the progress in percent.
     */
    public DownloadTask(GetResourcesObserver observer) {
        this.observer = observer;
    }

    /**
     * The downloaded file, or null when the download failed (getLastError tells why). With
     * overwrite false a file already cached is returned without a request.
     */
    public CompletedResource downloadResource(String url, boolean overwrite) {
        lastError = null;
        File target = CacheManager.getInstance().getCacheFile(url);
        if (target == null) {
            lastError = new IOException("no cache directory");
            return null;
        }
        if (!overwrite && target.exists() && target.length() > 0) {
            return new CompletedResource(target);
        }
        File part = new File(target.getPath() + "." + Thread.currentThread().getId() + ".part");
        OkHttpClient client = HttpManager.getHttpClient().build();
        Request request = new Request.Builder().url(url).get().build();
        Response response = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("empty body");
            }
            long total = body.contentLength();
            in = body.byteStream();
            out = new FileOutputStream(part);
            byte[] buf = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int read;
            while ((read = in.read(buf)) != -1) {
                out.write(buf, 0, read);
                done += read;
                if (total > 0) {
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        postProgress(percent, url);
                    }
                }
            }
            out.flush();
            out.close();
            out = null;
            if (target.exists() && !target.delete()) {
                throw new IOException("can't replace " + target);
            }
            if (!part.renameTo(target)) {
                throw new IOException("can't rename " + part);
            }
            return new CompletedResource(target);
        } catch (IOException e) {
            lastError = e;
            part.delete();
            return null;
        } catch (IllegalArgumentException e) {
            lastError = new IOException(e.getMessage());
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            if (response != null) {
                response.close();
            }
        }
    }

    public IOException getLastError() {
        return lastError;
    }

    private void postProgress(final int percent, final String url) {
        if (observer == null) {
            return;
        }
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                observer.onProgress(percent, url);
            }
        });
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
