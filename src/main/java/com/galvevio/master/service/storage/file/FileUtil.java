package com.galvevio.master.service.storage.file;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sybelio.utils.ContextProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the Math side: the app's folders, storage checks, and reading and writing the
 * scan, share and audio files.
 */
public class FileUtil {

    /**
     * The app's own folders under its external files directory; each ends with a separator.
     */
    public static class Path {
        public static final String appStorageDirectory =
                ContextProvider.getApplicationContext().getExternalFilesDir(null).getPath() + "/galvevio/";
        public static final String audioDir = appStorageDirectory + "audio/";
        /** The image a share sends as a file. */
        public static final String f = FileService.imageDir + "share/share.png";
    }

    /**
     * @return true when external storage is mounted and the app may write to it.
     */
    public static boolean isSdValid() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && ContextCompat.checkSelfPermission(ContextProvider.getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Creates the folder and its parents if they are missing. */
    public static void createFilePath(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Creates an empty file, with its folder; an existing file is replaced when deleteOld is set.
     */
    public static File createFile(String path, boolean deleteOld) {
        File file = new File(path);
        try {
            if (file.exists()) {
                if (!deleteOld) {
                    return file;
                }
                file.delete();
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            file.createNewFile();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * @return the file, or null when the path is empty or nothing is there.
     */
    public static File getFile(String path) {
        if (!isFileExist(path)) {
            return null;
        }
        return new File(path);
    }

    public static void deleteFile(String path) {
        if (isFileExist(path)) {
            new File(path).delete();
        }
    }

    /** Deletes everything in the folder, and the folder. */
    public static void deleteFiles(String dir) {
        if (isFileExist(dir)) {
            deleteTree(new File(dir));
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /**
     * Writes the bitmap to path: PNG for a ".png" name, else JPEG. With replace, a file already
     * there is deleted first.
     *
     * @return the file, or null when it could not be written
     */
    public static File saveBitmapToFile(String path, boolean replace, Bitmap bitmap) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (replace && file.exists()) {
            file.delete();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(FileService.pngExt)
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the image shrunk to fit dstWidth x dstHeight (never enlarged).
     *
     * @return the bitmap, or null when the file is missing or unreadable
     */
    public static Bitmap getScaleZoomOutBitmap(String path, int dstWidth, int dstHeight) {
        if (!isFileExist(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= dstWidth && options.outHeight / (sample * 2) >= dstHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) dstWidth / bitmap.getWidth(), (float) dstHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Turns a camera frame (NV21) into a JPEG under the detect folder, turned by rotate degrees.
     *
     * @return the file, or null when it could not be written
     */
    public static File getFileFromYuvBitmapBytes(byte[] yuvBytes, int width, int height, int rotate, String fileName) {
        YuvImage image = new YuvImage(yuvBytes, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        if (!image.compressToJpeg(new Rect(0, 0, width, height), 100, jpeg)) {
            return null;
        }
        byte[] bytes = jpeg.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return null;
        }
        if (rotate != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        File file = saveBitmapToFile(FileService.detectDir + fileName, true, bitmap);
        bitmap.recycle();
        return file;
    }
}
