/*
 * Uploads one image as a Callable task and reports its id. call uploads only when oss_id is empty
 * or "error", and stores the id the upload service returns on the image. It then decrements the
 * shared pending counter and passes the id to the callback.
 */
package com.sybelio.library_teacher_papertake.task;

import android.text.TextUtils;

import com.sybelio.library_teacher_papertake.bean.ImageImp;
import com.sybelio.library_teacher_papertake.callback.UpLoadCallBack;
import com.sybelio.library_teacher_papertake.oss.UploadService;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public class UpLoadPicForNoRunnable implements Callable<ImageImp> {
    private ImageImp imageImp;
    private AtomicInteger pendingCount;
    private UpLoadCallBack callback;

    public UpLoadPicForNoRunnable(ImageImp imageImp, AtomicInteger pendingCount, UpLoadCallBack callback) {
        this.imageImp = imageImp;
        this.pendingCount = pendingCount;
        this.callback = callback;
    }

    private void uploadImageToOss(ImageImp imageImp) {
        // The alias is the current time in milliseconds plus the image hash, so 1000 plus 42 gives
        // "1042".
        long hashCode = System.currentTimeMillis() + imageImp.hashCode();
        String fileAlias = hashCode + "";
        imageImp.oss_id = UploadService.getsInstance().uploadStudentAnswer(fileAlias, imageImp.path);
    }

    @Override
    public ImageImp call() {
        if (TextUtils.isEmpty(imageImp.oss_id) || "error".equals(imageImp.oss_id)) {
            uploadImageToOss(imageImp);
        }
        pendingCount.decrementAndGet();
        callback.onResult(imageImp.oss_id);
        return imageImp;
    }
}
