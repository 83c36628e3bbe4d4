package com.sybelio.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.download.CacheManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes a JPEG copy of an image that fits within maxWidth × maxHeight (either way round: the
 * longer side is held to the longer bound), turned upright by the file's stored rotation, at the
 * given quality, into the cache's temp directory. The work runs on a worker thread; the listener
 * is told on the main thread.
 */
public class CompressImageUtil {

    public interface CompressListener {
        void onCompressSuccess(String imgPath);

        void onCompressFailed(String imgPath, String msg);
    }

    private final int maxWidth;
    private final int maxHeight;
    private final int quality;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CompressImageUtil(int maxWidth, int maxHeight, int quality) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
    }

    public void compress(final String imgPath, final CompressListener listener) {
        if (Utils.isStringEmpty(imgPath) || !new File(imgPath).exists()) {
            notifyResult(false, imgPath, "要压缩的文件不存在", listener);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                doCompress(imgPath, listener);
            }
        }).start();
    }

    private void doCompress(String path, CompressListener listener) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        if (w <= 0 || h <= 0) {
            notifyResult(false, path, "图片读取失败", listener);
            return;
        }
        int longBound = Math.max(maxWidth, maxHeight);
        int shortBound = Math.min(maxWidth, maxHeight);
        // How much the image must shrink to fit the bounds, the longer side against the longer one.
        double scale = Math.max(Math.max(w, h) / (double) longBound, Math.min(w, h) / (double) shortBound);
        int sample = 1;
        while (scale >= sample * 2) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError error) {
            notifyResult(false, path, "压缩失败", listener);
            return;
        }
        if (bitmap == null) {
            notifyResult(false, path, "图片读取失败", listener);
            return;
        }
        if (scale > 1) {
            int dstW = Math.max(1, (int) Math.floor(w / scale));
            int dstH = Math.max(1, (int) Math.floor(h / scale));
            bitmap = Bitmap.createScaledBitmap(bitmap, dstW, dstH, true);
        }
        int degree = BitmapUtils.readPictureDegree(path);
        if (degree != 0) {
            bitmap = BitmapUtils.rotateBitmapByDegree(bitmap, degree);
        }
        File dir = CacheManager.getInstance().getTmpDirectory();
        if (dir == null) {
            notifyResult(false, path, "创建文件夹失败", listener);
            return;
        }
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
            notifyResult(true, out.getAbsolutePath(), null, listener);
        } catch (Exception e) {
            notifyResult(false, path, "压缩失败," + e, listener);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            bitmap.recycle();
        }
    }

    private void notifyResult(final boolean success, final String path, final String msg,
                              final CompressListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onCompressSuccess(path);
                } else {
                    listener.onCompressFailed(path, msg);
                }
            }
        });
    }
}
