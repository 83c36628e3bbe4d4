/*
 * Reads files packed in the app's assets into a string, or copies them to the file system.
 * copyAssetsFolderToFileFolder walks an asset folder recursively and uses isAssetsFolder to
 * choose, for each entry, between recursing and calling copyAssetsFileToFile. Every method catches
 * IOException, prints it and reports failure through its return value: null for the string read,
 * false for the copies and for the folder test.
 */
package com.galvevio.common.rn;

import android.content.res.AssetManager;

import androidx.annotation.Nullable;

import com.galvevio.common.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsUtil {

    /**
     * 获得assets文件内的String
     * @param assetManager assets文件夹管理器
     * @param fileName     assets中的文件名
     * @return assets中指定文件名的String, 可能返回 NULL
     */
    @Nullable
    public static String getStringFromAssets(AssetManager assetManager, String fileName) {
        String jsString = null;
        // try-with-resources closes the asset stream even when a read fails; on IOException
        // jsString stays null and null is returned.
        try (InputStream is = assetManager.open(fileName)) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            int count = is.read(buffer);
            while (count > 0) {
                byteArrayOutputStream.write(buffer, 0, count);
                count = is.read(buffer);
            }
            byteArrayOutputStream.flush();
            // Decodes with the platform default charset.
            jsString = byteArrayOutputStream.toString();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsString;
    }

    /**
     * 复制assets中的文件到指定文件路径
     * @param assetManager assets文件夹管理器
     * @param assetsPath 需要复制的assets中的文件路径
     * @param filePath 复制到的目标文件路径
     * @return 是否复制成功
     */
    public static boolean copyAssetsFileToFile(AssetManager assetManager, String assetsPath, String filePath) {
        boolean success = false;
        try {
            // If FileUtils.createFile reports false, no stream is opened and the method returns
            // false.
            if(FileUtils.createFile(filePath)) {
                File file = new File(filePath);
                try (InputStream is = assetManager.open(assetsPath);
                     FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    int count = is.read(buffer);
                    while (count > 0) {
                        fileOutputStream.write(buffer, 0, count);
                        count = is.read(buffer);
                    }
                    fileOutputStream.flush();
                }
                // Reached only after the whole asset was written and both streams closed without
                // error.
                success = true;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * 复制assets中的文件夹和文件夹内的所有文件到指定文件夹路径
     * @param assetManager assets文件夹管理器
     * @param assetsFolder assets中的文件夹路径
     * @param folderPath 复制到的目标文件夹路径
     * @return 是否复制成功
     */
    public static boolean copyAssetsFolderToFileFolder(AssetManager assetManager, String assetsFolder, String folderPath) {
        boolean success = false;
        try {
            String[] fileNames = assetManager.list(assetsFolder);
            // Each target path mirrors its asset path: folder a with entry b.js copied to /data/x
            // gives a/b.js copied to /data/x/b.js.
            for (String fileName : fileNames) {
                String subAssetPath = assetsFolder + File.separator + fileName;
                String subFilePath = folderPath + File.separator + fileName;
                boolean successCopyFile;
                if (isAssetsFolder(assetManager, subAssetPath)) {
                    successCopyFile = copyAssetsFolderToFileFolder(assetManager, subAssetPath, subFilePath);
                } else {
                    successCopyFile = copyAssetsFileToFile(assetManager, subAssetPath, subFilePath);
                }
                if (!successCopyFile) {
                    // Stops at the first failed entry; files already copied stay on disk.
                    return false;
                }
            }
            // An asset folder with no entries also ends here, returning true without copying
            // anything.
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * 判断assets文件路径是否是文件夹
     * @param assetManager assets文件夹管理器
     * @param path assets中的文件/文件夹路径
     * @return 是否是assets中的文件夹路径
     */
    public static boolean isAssetsFolder(AssetManager assetManager, String path) {
        boolean isAssetsFolder = false;
        try {
            String[] fileNames = assetManager.list(path);
            // A path counts as a folder only if it lists at least one entry, so an empty asset
            // folder is treated as a file.
            if (fileNames.length > 0) {
                isAssetsFolder = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isAssetsFolder;
    }
}
