package com.galvevio.master.service.storage.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Environment;

import com.sybelio.utils.ContextProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the Math side's storage: directories, files, bitmaps saved to and read from
 * files (FileService, the scan managers, the audio service).
 */
public class FileUtil {

    /**
     * Folders under the app's own external files folder.
     */
    public static class Path {
        public static final String appStorageDirectory = ContextProvider.getApplicationContext().getExternalFilesDir(null).getPath() + "/galvevio/";
        public static final String audioDir = appStorageDirectory + "audio/";
        /** The image a share sends as a file. */
        public static final String f = FileService.imageDir + "share/share.png";
    }

    /**
     * Whether external storage is mounted for writing.
     */
    public static boolean isSdValid() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Makes the folder and its parents when missing.
     */
    public static void createFilePath(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Makes an empty file; with replace an existing one is deleted first. Returns the file, or
     * null when it could not be made.
     */
    public static File createFile(String filePath, boolean replace) {
        File file = new File(filePath);
        try {
            if (file.exists()) {
                if (!replace) {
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

    public static boolean isFileExist(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    /**
     * The file at the path, or null when there is none.
     */
    public static File getFile(String filePath) {
        if (!isFileExist(filePath)) {
            return null;
        }
        return new File(filePath);
    }

    public static void deleteFile(String filePath) {
        if (isFileExist(filePath)) {
            new File(filePath).delete();
        }
    }

    /**
     * Deletes the folder and everything in it.
     */
    public static void deleteFiles(String dirPath) {
        if (dirPath != null) {
            deleteRecursively(new File(dirPath));
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Writes the bitmap to the path, as PNG when the path ends in ".png" and as JPEG otherwise;
     * with replace an existing file is deleted first. Returns the file, or null when writing
     * failed.
     */
    public static File saveBitmapToFile(String filePath, boolean replace, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = createFile(filePath, replace);
        if (file == null) {
            return null;
        }
        Bitmap.CompressFormat format = filePath.toLowerCase().endsWith(FileService.pngExt)
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            bitmap.compress(format, 100, outputStream);
            outputStream.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the image at the path shrunk to fit within dstWidth x dstHeight (never enlarged), or
     * null when the file is missing or unreadable.
     */
    public static Bitmap getScaleZoomOutBitmap(String srcFilePath, int dstWidth, int dstHeight) {
        if (!isFileExist(srcFilePath)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcFilePath, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= dstWidth && options.outHeight / (sampleSize * 2) >= dstHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcFilePath, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) dstWidth / bitmap.getWidth(), (float) dstHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Turns an NV21 camera frame into a JPEG file at filePath, turned by rotate degrees. Returns
     * the file, or null when it could not be written.
     */
    public static File getFileFromYuvBitmapBytes(byte[] yuvBytes, int width, int height, int rotate, String filePath) {
        YuvImage yuvImage = new YuvImage(yuvBytes, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, jpegStream);
        byte[] jpegBytes = jpegStream.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
        if (bitmap == null) {
            return null;
        }
        if (rotate % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        File file = saveBitmapToFile(filePath, true, bitmap);
        bitmap.recycle();
        return file;
    }
}
