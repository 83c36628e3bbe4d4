/*
 * Produces a downsized, rotation-corrected JPEG copy of an image file. compress hands the path to
 * doCompress, which starts a worker thread. That thread reads the image bounds, decodes with a
 * sample size and scales so the shorter side equals maxSize. It then applies the file's stored
 * rotation through adjustBitmap, optionally turns the image by the caller's degree, and writes it
 * into the cache's temp directory at the given quality. Every outcome reaches the listener through
 * notifyResult on the Handler's thread, except exceptions thrown before the worker starts, which
 * compress reports directly.
 */
package com.sybelio.library.papercalculaterecognition.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;

import com.sybelio.download.CacheManager;
import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 压缩有旋转角度的图片
 */

public class CompressImageUtil {

    /**
     * Target pixel length of the shorter side; it is also the divisor that yields the sample size.
     */
    private int maxSize;
    private int quality;
    /**
     * Created during construction, so it is bound to the constructing thread's Looper. That thread
     * receives every listener callback, and constructing on a thread without a Looper throws.
     */
    private Handler handler = new Handler();

    /**
     * Returns null for an empty path, the same bitmap when BitmapUtils reads a degree of 0, and
     * otherwise the bitmap rotated by that degree.
     */
    public static Bitmap adjustBitmap(String imageFilePath, Bitmap initBitmap) {
        if (Utils.isStringEmpty(imageFilePath)) {
            return null;
        }
        int degree = BitmapUtils.readPictureDegree(imageFilePath);
        if (degree == 0) {
            return initBitmap;
        }
        return BitmapUtils.rotateBitmapByDegree(initBitmap, degree);
    }

    public static Bitmap decodeBitmapAdjust(String imageFilePath) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        bitmap = BitmapFactory.decodeFile(imageFilePath, options);
        return adjustBitmap(imageFilePath, bitmap);
    }

    public interface CompressListener{
        void onCompressFailed(String fileName, String errorMsg);
        void onCompressSuccess(String filePath);
    }

    public CompressImageUtil(int maxSize, int quality) {
        this.maxSize = maxSize;
        this.quality = quality;

    }

    /**
     * The try only covers work done on the calling thread before the worker starts. Failures there
     * call the listener directly on this thread, not through the handler.
     */
    public void compress(final String imageFilePath, final int degree, final CompressListener listener) {
        try {
            doCompress(imageFilePath,degree, listener);
        }catch (Exception e){
            listener.onCompressFailed(imageFilePath, String.format("图片压缩失败,%s", e.toString()));
            e.printStackTrace();
        }
    }

    /**
     * 旋转图片
     * @param bm 图片
     * @param degress 角度
     * @return 旋转后的图片
     */
    public Bitmap rotateBitmap(Bitmap bm, int degress) {
        // Rotates about the centre and recycles the input, so callers must drop their reference to
        // bm. When degress is 0 or bm is null, the same object comes back.
        if (degress != 0 && bm != null) {
            Matrix m = new Matrix();
            m.setRotate(degress, bm.getWidth() / 2,
                    bm.getHeight() / 2);
            Bitmap bm2 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                    bm.getHeight(), m, true);
            bm.recycle();
            return bm2;
        }
        return bm;
    }

    /**
     * Posts to the handler's thread so listeners never run on the worker thread.
     */
    private void notifyResult(final boolean success, final String path, final String message, final CompressListener listener){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(success){
                    listener.onCompressSuccess(path);
                }else{
                    listener.onCompressFailed(path,message);
                }
            }
        });
    }

    private File createOutputFile(){
        File dir = CacheManager.getInstance().getTmpDirectory();
        if(dir == null){
            return null;
        }
        // The file name is the current time in milliseconds plus .jpg.
        return new File(dir,System.currentTimeMillis()+".jpg");
    }

    private void doCompress(final String path,final int degree, final CompressListener listener){
        if(path == null){
            notifyResult(false,path,"要压缩的文件不存在",listener);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                //采样
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;
                // The first pass fills only outWidth/outHeight without allocating pixels. The flag
                // must be reset before the real decode, or that decode would return no bitmap
                // either.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path,options);
                options.inJustDecodeBounds = false;
                int w = options.outWidth;
                int h = options.outHeight;
                int min = (h >= w) ? w : h;// 比较获取最小边
                // Integer division: a 3000×4000 image with maxSize 1000 gives min 3000 and be 3.
                // Values below 2 keep full resolution. The decoder may still pick a coarser power
                // of two, so the decoded size is not relied on below.
                int be = min / maxSize;// 获取采样率
                if (be >= 2){
                    options.inSampleSize = be;
                }
                Bitmap bitmap = null;
                try{
                    //通过采样率读取图片
                    bitmap = BitmapFactory.decodeFile(path,options);
                }catch (OutOfMemoryError error){
                    notifyResult(false,path,"压缩失败", listener);
                    return;
                }
                //缩放
                if (min > maxSize){
                    // Scaling uses the original bounds, so the earlier example gives reSize 3.0
                    // and a 1000×1333 result however much sampling shrank the decode. Images whose
                    // shorter side is at most maxSize are never enlarged.
                    double reSize = (double) min * 1.0 / maxSize;
                    w = (int)Math.floor((double) w / reSize);
                    h = (int)Math.floor((double) h / reSize);
                    bitmap = Bitmap.createScaledBitmap(bitmap,  w, h, true);
                }
                bitmap = adjustBitmap(path,bitmap);
                if(bitmap != null) {
                    try {
                        File file = createOutputFile();
                        Bitmap destImage = null;
                        if(file == null){
                            notifyResult(false,path,"创建文件夹失败",listener);
                            return;
                        }
                        // Only 90 and 270 add a turn: 90 rotates by -90 and 270 by +90. Any other
                        // degree writes the bitmap exactly as adjustBitmap returned it.
                        if (degree == 90){
                            destImage = rotateBitmap(bitmap, -degree);
                        }
                        if (degree == 270){
                            destImage = rotateBitmap(bitmap, degree-180);
                        }
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            if (destImage != null){
                                destImage.compress(Bitmap.CompressFormat.JPEG, quality, out);
                            } else{
                                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                            }
                        } finally {
                            try {
                                out.close();
                            } catch (IOException ignored) {
                            }
                        }
                        // Success reports the new file's absolute path, while every failure
                        // reports the source path.
                        notifyResult(true, file.getAbsolutePath(), null, listener);
                    } catch (FileNotFoundException e) {
                        notifyResult(false, path, "压缩失败", listener);
                        e.printStackTrace();
                    }
                }else{
                    notifyResult(false, path, "压缩失败", listener);
                }
            }
        }).start();
    }

}
