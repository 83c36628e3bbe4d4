package com.galvevio.master.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * Bitmaps of camera preview frames, for the error reports of a phone scan.
 */
public class BitmapUtil {

    /**
     * The frame (a YUV format the camera gives, NV21 or YUY2) as a bitmap, through a JPEG of
     * full quality; null when the frame can't be decoded.
     */
    public static Bitmap yuvByteToBitmap(byte[] data, int width, int height, int format) {
        try {
            YuvImage image = new YuvImage(data, format, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!image.compressToJpeg(new Rect(0, 0, width, height), 100, out)) {
                return null;
            }
            byte[] jpeg = out.toByteArray();
            return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The bitmap turned by degrees (clockwise) and scaled by scale; null stays null. */
    public static Bitmap rotateAndScale(Bitmap bitmap, int degrees, float scale) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        matrix.postScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    /** A copy of origin turned by degrees (clockwise); origin is kept; null stays null. */
    public static Bitmap rotateBitmap(Bitmap origin, int degrees) {
        if (origin == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }
}
