package com.sybelio.library.graffiti.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.sybelio.utils.BitmapUtils;

import java.io.File;

public class ImageUtils {

    /** The picture at path, at most as large as the screen, upright by its EXIF orientation; null if unreadable. */
    public static Bitmap createBitmapFromPath(String path, Context context) {
        return createBitmapFromPath(path, ScreenInfoUtils.getRealWidth(context), ScreenInfoUtils.getRealHeight(context));
    }

    /** The picture at path, sampled down to about maxWidth x maxHeight, upright; null if unreadable. */
    public static Bitmap createBitmapFromPath(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= Math.max(1, maxWidth) && options.outHeight / (sample * 2) >= Math.max(1, maxHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        return BitmapUtils.rotateBitmapByDegree(bitmap, BitmapUtils.readPictureDegree(path));
    }

    /** Adds the image file at path to the media store, so galleries show it. */
    public static Uri addImage(ContentResolver resolver, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, file.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, path.endsWith(".png") ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.SIZE, file.length());
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
