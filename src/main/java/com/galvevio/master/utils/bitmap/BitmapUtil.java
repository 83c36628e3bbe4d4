package com.galvevio.master.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Bitmaps of camera preview frames, for the error reports of a phone scan, and share pictures
 * drawn from views.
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

    /**
     * Draws a view that is in no window (measured by ViewUtil.measureViewBeforeAttached) on a
     * white bitmap of width x height; null when either side is 0.
     */
    public static Bitmap retreiveBitmapFromViewBeforeAttatched(View view, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The bitmap as a JPEG of at most 1 MB, decoded again: the quality goes down from 90 by 10
     * (to 10 at least) until the JPEG fits. null stays null.
     */
    public static Bitmap compress(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > 1024 * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
