/*
 * Downloads a URL to a file on a background thread with OkHttp and reports to a DownloadListener.
 * doInBackground streams the body to disk and publishes (bytesRead, contentLength) pairs.
 * onProgressUpdate turns each pair into a percentage, and onPostExecute picks the success or
 * failure callback. One DownloadProgress instance is updated in place and shared by all callbacks.
 */
package com.galvevio.base.download;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 异步请求任务
 */

public class DownloadTask extends AsyncTask<String, Long, Boolean> {

    private DownloadListener listener;
    private DownloadProgress progress;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
        progress = new DownloadProgress();
    }

    @Override
    protected Boolean doInBackground(String... params) {

        // params must hold at least three entries, URL, directory and file name, as
        // DownloadManager passes them.
        String urlString = params[0];
        String downloadDir = params[1];
        String fileName = params[2];

        // A null URL fails before any request, and the listener then gets onDownloadFailed through
        // onPostExecute.
        if (urlString == null) {
            return false;
        }

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(urlString).get().build();
        Call call = client.newCall(request);

        Response response = null;
        try {
            response = call.execute();
            // Any status other than 200 skips the file work and reaches the final return false.
            if (response.code() == 200) {

                InputStream is = null;
                FileOutputStream fos;

                File dir = new File(downloadDir);
                // If the directory still cannot be made, FileOutputStream throws, and the outer
                // catch leads to false.
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File downloadFile = new File(dir, fileName);
                fos = new FileOutputStream(downloadFile);

                // 准备下载
                progress.setFilePath(downloadFile.getAbsolutePath());
                progress.setFileName(fileName);

                try {
                    is = response.body().byteStream();

                    byte[] buf = new byte[4096];
                    long totalBytesRead = 0;
                    long contentLength = response.body().contentLength();
                    progress.setTotalSize(contentLength);

                    // 更新进度
                    publishProgress(0L, contentLength);

                    int readSize;
                    while ((readSize = is.read(buf)) != -1) {
                        fos.write(buf, 0, readSize);
                        totalBytesRead += readSize;

                        // 更新进度
                        publishProgress(totalBytesRead, contentLength);

                        // Cancellation is checked only after each chunk is written. For a
                        // cancelled AsyncTask, onCancelled runs instead of onPostExecute, so
                        // neither result callback fires.
                        if (isCancelled()) {
                            return false;
                        }
                    }
                    // With an unknown length (-1), any full read counts as success. Otherwise the
                    // byte count must match: 1000 of 1024 bytes is a failure.
                    return contentLength == -1 || totalBytesRead == contentLength;

                } catch (IOException e) {
                    // Read and write errors end in false, and the finally block still closes both
                    // streams.
                    return false;
                } finally {
                    if (is != null) {
                        is.close();
                    }
                    fos.close();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The response is closed on every path, including the returns from the inner try.
            if (response != null) {
                response.close();
            }
        }

        return false;
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        updateProgress(values);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        notifyResult(success);
    }

    protected void updateProgress(Long... values) {

        // Float division keeps the fraction. For example, 512 of 2048 bytes gives 25, and an
        // unknown or zero length gives 0.
        int progressVal = values[1] > 0 ? (int) (((float) values[0] / values[1]) * 100) : 0;
        progress.setCompletedSize(values[0]);

        listener.onDownloadProgress(progress, progressVal);
    }

    protected void notifyResult(Boolean success) {
        if (success) {
            listener.onDownloadSuccess(progress);
        } else {
            listener.onDownloadFailed(progress);
        }
    }
}
