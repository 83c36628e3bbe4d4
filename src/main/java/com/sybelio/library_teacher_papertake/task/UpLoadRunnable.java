package com.sybelio.library_teacher_papertake.task;

import android.text.TextUtils;
import android.util.Log;

import com.sybelio.library_teacher_papertake.bean.ImageImp;
import com.sybelio.library_teacher_papertake.oss.UploadService;

import java.util.concurrent.BlockingQueue;

/**
 * Drains sourceQueue. Items with no oss_id are uploaded and moved to uploadedQueue, and items
 * marked "error" go to failedQueue. Any other item is removed and not forwarded.
 */
public class UpLoadRunnable implements Runnable {
    private BlockingQueue<ImageImp> sourceQueue;
    private BlockingQueue<ImageImp> uploadedQueue;
    private BlockingQueue<ImageImp> failedQueue;

    public UpLoadRunnable(BlockingQueue<ImageImp> sourceQueue, BlockingQueue<ImageImp> uploadedQueue, BlockingQueue<ImageImp> failedQueue) {
        this.sourceQueue = sourceQueue;
        this.uploadedQueue = uploadedQueue;
        this.failedQueue = failedQueue;
    }

    private void uploadAndEnqueue(ImageImp imageImp, BlockingQueue<ImageImp> uploadedQueue) {
        String fileAlias;
        // The alias is the current millis plus the hash, built while holding this runnable's lock.
        synchronized (this) {
            long hashCode = System.currentTimeMillis() + imageImp.hashCode();
            fileAlias = hashCode + "";
        }
        String ossUrl = UploadService.getsInstance().uploadStudentAnswer(fileAlias, imageImp.path);
        imageImp.oss_id = ossUrl;
        try {
            // put blocks while a bounded uploadedQueue is full. If interrupted here, the error is
            // logged, this image goes to no queue and the interrupt flag is restored.
            uploadedQueue.put(imageImp);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Log.e(UpLoadRunnable.class.getSimpleName(), e.getMessage());
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void run() {
        // Thread.interrupted() clears the flag as it reads it. An interrupt caught below is
        // restored so that the loop ends here.
        while (!Thread.interrupted()) {
            try {
                // take() is only reached after a non-empty size check. When the queue is empty,
                // control goes back to the outer interrupt check.
                while (sourceQueue.size() > 0) {
                    ImageImp imageImp = sourceQueue.take();
                    if (TextUtils.isEmpty(imageImp.oss_id)) {
                        uploadAndEnqueue(imageImp, uploadedQueue);
                    } else {
                        if ("error".equals(imageImp.oss_id)) {
                            failedQueue.put(imageImp);
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Log.e(UpLoadRunnable.class.getSimpleName(), e.getMessage());
                Thread.currentThread().interrupt();
            }
        }
    }
}
