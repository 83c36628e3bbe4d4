/*
 * Provides image helpers for the capture flow: compressing a photo through CompressUtils, grading
 * sharpness, counting finder patterns in a bitmap, and writing raw camera bytes to a JPEG file.
 * Each method hands off to a library utility or to plain file output and keeps no state of its
 * own.
 */
package com.sybelio.library_teacher_papertake.facade;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.wonderkiln.camerakit.CameraKitImage;
import com.sybelio.facedetection.FaceDetectionUtil;
import com.sybelio.library.papercalculaterecognition.util.CheckImageUtil;
import com.sybelio.library.papercalculaterecognition.util.CompressImageUtil;
import com.sybelio.library_teacher_papertake.utils.CompressUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageOperate {


   /**
    *   压缩直接返回压缩后的值
    * */
    public String compress(String path, int size) {
        // A one-element array lets the anonymous listener write the result. The method returns the
        // original path unless onCompressSuccess ran before compress returned; a failed
        // compression also leaves the original path.
        final String[] finalPath = {path};
        CompressUtils.getInstance().compress(path, size, new CompressImageUtil.CompressListener() {
            @Override
            public void onCompressSuccess(String imgPath) {
                finalPath[0] = imgPath;
            }

            @Override
            public void onCompressFailed(String imgPath, String msg) {

            }
        });
        return finalPath[0];
    }
    /**
     *   检测清晰度是否合格
     *   合格返回true
     *   不合格返回false
     * */
    public boolean checkImageQuality(String path){
        // CheckImageUtil reports 0 for an acceptable image, and any other code fails the check.
        return CheckImageUtil.checkImage(path) == 0;
    }


    /**
     *  检测定位点返回数量
     * */
    public int detectPattern(Bitmap bitmap){
       // Returns the count straight from FaceDetectionUtil, with no threshold applied here.
       return FaceDetectionUtil.DetectFinderPatterns(bitmap);
    }


    private void handleCameraImage(final CameraKitImage cameraKitImage, int cameraFacing) {


    }

    /**
       将图片数据写入本地文件，返回文件路径
     * */

    public String getImagePath(byte[] bytes, File lastSaved, Context context) {
        // A null folder shows a toast and returns an empty string, the same value a write failure
        // returns, so callers test only for emptiness.
        if (lastSaved == null) {
            Toast.makeText(context, "创建文件夹失败", Toast.LENGTH_SHORT).show();
            return "";
        }
        File photoFile = new File(lastSaved, System.currentTimeMillis() + ".jpg");
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(photoFile);
            stream.write(bytes);
            stream.close();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        return photoFile.getAbsolutePath();
    }

}
