/*
 * Static java.io helpers for emptiness and existence checks, copying, opening streams, writing a
 * byte buffer, locating the app's external files folder, and clearing folders. The stream getters
 * log failures and return null. copyFile, createFileByPath and getExternalFilesDir throw instead.
 * cleanDirectory, deleteDirectory and forceDelete call one another to empty folder trees while
 * keeping the folders themselves.
 */
package com.sybelio.middle.student.dubbing.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.sybelio.download.SdCardNotFoundException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CommonFileUtil {

    /**
     * 字符串为null或长度为零返回true,否则返回false
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    public static boolean notEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isFileExists(String filePath) {
        // A null or empty path returns false before any File is built.
        if (isEmpty(filePath)) {
            return false;
        }
        try {
            File file = new File(filePath);
            if (file.exists()) {
                return true;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return false;

    }

    /**
     * 文件复制
     *
     * @param oldPath  原路径
     * @param newPath  新路径
     */
    public static void copyFile(String oldPath, String newPath) throws Exception {
        try {
            int byteRead = 0;
            File oldFile = new File(oldPath);
            // A missing source is not an error: the method returns without creating newPath. An
            // existing newPath is overwritten. Any I/O error is printed and then rethrown wrapped
            // in a new Exception.
            if (oldFile.exists()) { // 文件存在时
                InputStream inStream = new FileInputStream(
                        oldPath); // 读入原文件
                try {
                    FileOutputStream fs = new FileOutputStream(newPath);
                    try {
                        byte[] buffer = new byte[1444];
                        while ((byteRead = inStream.read(buffer)) != -1) {
                            fs.write(buffer, 0, byteRead);
                        }
                    } finally {
                        fs.close();
                    }
                } finally {
                    inStream.close();
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
            throw new Exception(e);
        }
    }

    /**
     * 获取bufferWriter
     */
    public static BufferedOutputStream getBufferedOutputStreamFromFile(
            String filePath) {
        BufferedOutputStream bos = null;
        try {
            File file = new File(filePath);
            // Deleting first means the returned stream always starts on an empty file. On failure
            // the method returns null, which the caller must check. The caller also owns closing
            // the stream.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
        } catch (Exception e) {
            Log.e(CommonFileUtil.class.getSimpleName(), e.toString());
        }
        return bos;
    }

    /**
     * 获取fileinputstream
     */
    public static FileInputStream getFileInputStreamFromFile(String filePath) {
        // Returns null when the file cannot be opened, for example when it does not exist.
        FileInputStream fis = null;
        try {
            File file = new File(filePath);
            fis = new FileInputStream(file);
        } catch (Exception e) {
            Log.e(CommonFileUtil.class.getSimpleName(), e.toString());
        }
        return fis;
    }

    /**
     * 获取FileOutputStream
     */
    public static FileOutputStream getFileOutputStreamFromFile(String filePath) {
        // Behaves like getBufferedOutputStreamFromFile, deleting and recreating the file, but
        // without buffering. It returns null on failure.
        FileOutputStream bos = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            bos = new FileOutputStream(file);
        } catch (Exception e) {
            Log.e(CommonFileUtil.class.getSimpleName(), e.toString());
        }
        return bos;
    }

    /**
     * 根据路径创建文件
     */
    public static String createFileByPath(String path,
                                          ByteArrayOutputStream os)
            throws Exception {
        // Writes the whole buffer of os, replacing any earlier content. The path is returned
        // unchanged even when nothing was written because path was empty or os was null.
        if (!isEmpty(path) && os != null) {
            File f = new File(path);
            if (os != null) {
                if (!f.exists()) {
                    f.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(f);
                try {
                    fos.write(os.toByteArray());
                } finally {
                    fos.close();
                }
            }
        }
        return path;
    }

    /**
     * 获取应用在user的sd卡的目录的File
     */
    public static File getExternalFilesDir(Context context) throws SdCardNotFoundException, FileNotFoundException {

        // Throws SdCardNotFoundException unless external storage is mounted. Otherwise it builds
        // Android/data/<package name>/files under the external storage root and creates it with
        // its parents. FileNotFoundException is thrown when that creation fails.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 如果当前没有外部存储的话
            throw new SdCardNotFoundException("sd not found");
        }
        File file = new File(Environment.getExternalStorageDirectory(),
                "/Android/data/" + context.getPackageName() + "/files/");

        if (!file.exists()) {
            if (!file.mkdirs()) {
                throw new FileNotFoundException("file create fail");
            }
        }
        return file;
    }

    /**
     * 删除文件
     */
    public static void deleteFile(String filePath) {
        // Failures are ignored: the boolean result of delete is dropped and exceptions are
        // swallowed.
        if (notEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                try {
                    // 删除文件
                    file.delete();
                } catch (Exception e) {
                }

            }
        }
    }

    /**
     * 清空文件夹
     */
    public static void cleanDirectory(File directory) {
        File[] files = directory.listFiles();
        // A missing path or a plain file is left alone.
        if (!directory.exists()) {
            return;
        }

        if (!directory.isDirectory()) {
            return;
        }

        // A null listing, which File.listFiles returns on an I/O error, leaves the folder
        // untouched.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                forceDelete(files[i]);
            }
        }

    }

    /**
     * 清空文件夹内容,文件夹本身保留
     */
    public static void deleteDirectory(File file) {
        if (file.exists()) {
            cleanDirectory(file);

        }
    }

    /**
     * 删除文件,文件夹则清空其内容
     */
    public static void forceDelete(File file) {
        // Subfolders go back through deleteDirectory and cleanDirectory, so a tree is emptied
        // depth-first while every folder in it remains.
        if (file.isDirectory()) {
            deleteDirectory(file);
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }

}
