package com.sybelio.library.takevideo.videoslimmer;

import android.os.AsyncTask;

import java.io.File;

/**
 * The background run of one conversion (source path, destination path): tells the listener of
 * its start, progress and end; a failure leaves no partial file behind.
 */
public class VideoSlimTask extends AsyncTask<String, Float, Boolean> {
    private final VideoSlimmer.ProgressListener listener;
    private String error;

    VideoSlimTask(VideoSlimmer.ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected Boolean doInBackground(String... paths) {
        File out = new File(paths[1]);
        try {
            boolean done = new VideoSlimEncoder().convert(paths[0], paths[1], new VideoSlimEncoder.Progress() {
                @Override
                public boolean onProgress(float percent) {
                    publishProgress(percent);
                    return !isCancelled();
                }
            });
            if (!done) {
                out.delete();
            }
            return done;
        } catch (Exception e) {
            e.printStackTrace();
            out.delete();
            error = e.getMessage() != null ? e.getMessage() : e.toString();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Float... values) {
        if (listener != null) {
            listener.onProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (listener == null) {
            return;
        }
        if (error != null) {
            listener.onError(error);
        }
        listener.onFinish(result);
    }

    @Override
    protected void onCancelled(Boolean result) {
        onPostExecute(false);
    }
}
