package com.sybelio.middle.utils;

import android.util.Base64;

import com.sybelio.download.CacheManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers for writing base64 data to a file under the download cache directory.
 */
public class FileUtils {

    /**
     * base64字符串转化成图片
     *
     * @param base64            base64图片字符串
     * @param localRelativePath 保存路径（相对路径）
     */
    public static File saveBase64(String base64, String localRelativePath) {
        // Assigned before the stream opens; reset to null if decoding, writing or flushing
        // fails, so a non-null result means the bytes were saved.
        File myCaptureFile = null;
        // 解码，然后将字节转换为文件
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            // Malformed base64 throws IllegalArgumentException, which the catch below turns into a
            // null return.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);// 将字符串转换为byte数组

            // Parent folders inside localRelativePath are not created here; if one is absent the
            // stream cannot open and null is returned.
            myCaptureFile = new File(CacheManager.getInstance().getCacheDirectory() + "/" + localRelativePath);
            fos = new FileOutputStream(myCaptureFile);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            myCaptureFile = null;
        } finally {
            try {
                if (bos != null) {
                    // Closing the buffered stream flushes it and also closes fos; the second close
                    // below is then a no-op.
                    bos.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
                myCaptureFile = null;
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return myCaptureFile;
    }
}
