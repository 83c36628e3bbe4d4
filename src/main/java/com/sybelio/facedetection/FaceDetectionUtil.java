package com.sybelio.facedetection;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPoint;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.detector.Detector;

/**
 * Finds the locating marks (the square finder patterns) on a photographed page.
 */
public class FaceDetectionUtil {

    /**
     * The number of finder patterns found on the picture: 3 when a full set of them is there,
     * else 0.
     */
    public static int DetectFinderPatterns(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BitMatrix matrix = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))).getBlackMatrix();
            DetectorResult result = new Detector(matrix).detect();
            // the first three points are the finder patterns, an alignment pattern may follow
            ResultPoint[] points = result.getPoints();
            return Math.min(3, points.length);
        } catch (ReaderException e) {
            return 0;
        }
    }
}
