package com.galvevio.common.utils;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers of the RN bundle updates (patch, merge and bundle folders) and the recorders:
 * paths are plain strings, and a failure is answered false or null rather than thrown.
 */
public class FileUtils {

    /** Whether external storage is mounted for writing. */
    public static boolean isSdValid() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** Makes the file and its parent folders; true when the file is there afterwards. */
    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /** Deletes the folder with all it holds. */
    public static boolean deleteFolder(String path) {
        File dir = new File(path);
        return !dir.exists() || delete(dir);
    }

    /** Deletes what the folder holds and keeps the folder. */
    public static boolean clearFolder(String path) {
        File[] children = new File(path).listFiles();
        boolean result = true;
        if (children != null) {
            for (File child : children) {
                result &= delete(child);
            }
        }
        return result;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean copyFile(String source, String target) {
        File targetFile = new File(target);
        File parent = targetFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(targetFile)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Copies the folder's files and subfolders into target, over files of the same names. */
    public static boolean copyFolder(String source, String target) {
        File sourceDir = new File(source);
        File[] children = sourceDir.listFiles();
        if (children == null) {
            return false;
        }
        File targetDir = new File(target);
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            return false;
        }
        boolean result = true;
        for (File child : children) {
            String to = new File(targetDir, child.getName()).getPath();
            result &= child.isDirectory() ? copyFolder(child.getPath(), to) : copyFile(child.getPath(), to);
        }
        return result;
    }

    public static byte[] readFileToByteArray(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The file's text (UTF-8), or null when it can't be read. */
    public static String getStringFromFile(String path) {
        byte[] bytes = readFileToByteArray(path);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean writeStringToFile(String path, String content, boolean append) {
        if (!createFile(path)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(path, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Unpacks the zip into the folder; an entry that would land outside it fails the whole. */
    public static boolean unzip(String zipPath, String targetDir) {
        File dir = new File(targetDir);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            String root = dir.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                if (!file.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(in, out);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
    }
}
