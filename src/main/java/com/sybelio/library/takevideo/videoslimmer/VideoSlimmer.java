package com.sybelio.library.takevideo.videoslimmer;

/**
 * Makes a video smaller: autoConvertVideo re-encodes its picture as H.264 at a lower bit rate
 * (same size, same rotation) and copies its sound, on a background task that reports to a
 * ProgressListener.
 */
public final class VideoSlimmer {

    /** What a conversion tells its caller, on the main thread. */
    public interface ProgressListener {
        void onStart();

        /** result: whether the new file was written whole. */
        void onFinish(boolean result);

        /** percent: 0–100. */
        void onProgress(float percent);

        /** The conversion could not be done (message says why); onFinish(false) follows. */
        void onError(String message);
    }

    private VideoSlimmer() {
    }

    /**
     * Converts srcPath into destDir + fileName, choosing the bit rate from the video's picture
     * size; the task returned can be cancelled.
     */
    public static VideoSlimTask autoConvertVideo(String srcPath, String destDir, String fileName, ProgressListener listener) {
        VideoSlimTask task = new VideoSlimTask(listener);
        task.execute(srcPath, destDir + fileName);
        return task;
    }
}
