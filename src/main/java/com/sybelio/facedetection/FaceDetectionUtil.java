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
     * 0 when the picture shows a full set of finder patterns, else 1 (PosDetectAction takes any
     * other value than 0 as marks not found).
     */
    public static int DetectFinderPatterns(Bitmap bitmap) {
        if (bitmap == null) {
            return 1;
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
            return points.length >= 3 ? 0 : 1;
        } catch (ReaderException e) {
            return 1;
        }
    }
}
