/*
 * Copies the app's assets into a file path. copyFilesFromAssets treats an asset path that lists
 * children as a folder and recurses into each child. Every leaf asset is streamed through
 * readInputStream, which writes it to savePath and closes both streams. I/O errors are printed
 * rather than thrown, so callers get no signal that a copy failed.
 */
package com.sybelio.middle.student.dubbing.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommomAssetUtil {

    private final static String fileSeparator = File.separator;


    /**
     * 将Asset下文件拷贝到指定路径
     */
    public static void copyFilesFromAssets(Context context, String assetsPath, String savePath) {
        AssetManager assetManager = context.getAssets();
        try {
            // An empty listing means assetsPath names a file rather than a folder, so the else
            // branch opens it directly.
            String[] childs = assetManager.list(assetsPath);
            if (childs.length > 0) {
                for (String child : childs) {
                    String path = child;
                    // An empty assetsPath stands for the assets root, where child names are used
                    // without a prefix.
                    if (!CommonFileUtil.isEmpty(assetsPath)) {
                        path = assetsPath + fileSeparator + child;
                    }
                    String[] file = assetManager.list(path);
                    if (!CommonFileUtil.isEmpty(path) && file.length > 0) {
                        copyFilesFromAssets(context, path, savePath);
                    } else {
                        readInputStream(savePath, assetManager.open(path));
                    }
                }
            } else {
                InputStream inputStream = assetManager.open(assetsPath);

                String fileName = "";
                if (assetsPath.contains(fileSeparator)) {
                    int index = assetsPath.lastIndexOf(fileSeparator);
                    fileName = assetsPath.substring(index, assetsPath.length());
                }
                readInputStream(savePath, inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void readInputStream(String storageFile, InputStream inputStream) {
        File file = new File(storageFile);
        FileOutputStream fos = null;
        try {
            // FileOutputStream truncates an existing file, so any earlier content at storageFile
            // is replaced.
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // available() is used as a size hint, but the buffer is never smaller than 1024 bytes.
            // The loop still reads until -1, so a low hint only costs extra iterations.
            byte[] buffer = new byte[Math.max(inputStream.available(), 1024)];
            int lenght = 0;
            while ((lenght = inputStream.read(buffer)) != -1) { //循环从输入流读取 buffer字节
                fos.write(buffer, 0, lenght);//将读取的输入流写入到输出流
            }
            fos.flush();//刷新缓冲区
            fos.close();
            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
