/*
 * Defines model file names and storage path constants and copies asset files out to the app's
 * external files directory. A static block picks quantized model files, or the "_graph_with_var"
 * files when the SDK is below Lollipop, then freezes that choice in modelNames. The paths are
 * built at class load from ContextProvider's application context and the DCIM public directory, so
 * that context must exist before the class is first touched. Most instance methods only hand off
 * to FileUtil or the media scanner.
 */
package com.galvevio.master.service.storage.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;

import com.sybelio.utils.ContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileService {
    public static final String blurGraphFileName = "blur_graph_with_var.pb";// 模糊识别模型
    public static final String versionGraphFileName = "version_graph_with_var.pb";
    public static final String phoneGraphFileName = "phone_graph_with_var.pb";
    public static final String choiceGraphFileName = "choice_graph_with_var.pb";//选择题识别模型
    public static final String tickGraphFileName = "tick_graph_with_var.pb";//勾选识别模型
    public static final String tickLittleGraphFileName = "tick_little_graph_with_var.pb";
    public static String blurModelName;
    public static String versionModelName;
    public static String phoneModelName;
    public static String choiceModelName;
    public static String tickModelName;
    public static String tickLittleModelName;
    /**
     * Filled once in the static block below, so it holds the names chosen at load time even if the
     * non-final name fields are changed later.
     */
    public static final String[] modelNames;

    static {
        // 默认使用量化模型,SDK 21 以下改用未量化模型
        blurModelName = "blur.quantized.pb";// 模糊识别模型
        versionModelName = "version.quantized.pb";
        phoneModelName = "phone.quantized.pb";
        choiceModelName = "choice.quantized.pb";//选择题识别模型
        tickModelName = "tick.quantized.pb";//勾选识别模型
        tickLittleModelName = "tick_little.quantized.pb";
        // Below API 21 each quantized name is replaced by its matching "_graph_with_var.pb" name,
        // for example "blur.quantized.pb" becomes "blur_graph_with_var.pb".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            blurModelName = blurGraphFileName;
            versionModelName = versionGraphFileName;
            phoneModelName = phoneGraphFileName;
            choiceModelName = choiceGraphFileName;
            tickModelName = tickGraphFileName;
            tickLittleModelName = tickLittleGraphFileName;
        }
        // The order is fixed: blur, version, phone, choice, tick, tick_little.
        modelNames = new String[]{blurModelName, versionModelName, phoneModelName, choiceModelName, tickModelName, tickLittleModelName};
    }

    private static final String externalFilesDir = ContextProvider.getApplicationContext().getExternalFilesDir(null).getPath();
    private static final String dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();

    //应用专属外部目录,会随着app卸载被删除
    private static final String appRootDir = externalFilesDir + "/galvevio/";
    //相册目录,不随app卸载被删除
    public static final String dcimGalvevioDir = dcimDir + "/Galvevio/";

    public static final String imageDir = appRootDir + "image/";
    public static final String assetsDir = appRootDir + "assets/";//存放从asset中复制出的数据文件

    private static final String scanDir = imageDir + "scan/";

    /**
     * Unlike its sibling directories this one has no trailing slash, so paths built from it add
     * their own separator.
     */
    public static final String scannerDir = imageDir + "scanner";
    public static final String detectDir = imageDir + "detect/";
    public static final String trainingDir = imageDir + "training/";

    public static final String blessingDir = imageDir + "blessing/";

    /**
     * Resolves to appRootDir + "image/scanner/error.png".
     */
    public static final String errorImagePath = scannerDir + "/error.png";

    public static final String jpgExt = ".jpg";
    public static final String jpegExt = ".jpeg";
    public static final String pngExt = ".png";

    /**
     * Creates assetsDir, then copies the named asset into it in 1024-byte chunks until read
     * reports no more bytes; the nested finally blocks close the input and then the output even
     * when a read or write fails.
     */
    private void copyAssetToSd(Context context, String filename) throws IOException {
        FileUtil.createFilePath(assetsDir);
        OutputStream outputStream = new FileOutputStream(assetsDir + filename);
        try {
            InputStream inputStream = context.getAssets().open(filename);
            try {
                byte[] buffer = new byte[1024];
                int bytesRead = inputStream.read(buffer);
                while (bytesRead > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                    bytesRead = inputStream.read(buffer);
                }
                outputStream.flush();
            } finally {
                inputStream.close();
            }
        } finally {
            outputStream.close();
        }
    }

    /**
     * Only builds the path where ensureAssetsFileInSD puts a copy; it does not check that the file
     * is there.
     */
    public static String getTruePbPath(String filename) {
        return assetsDir + filename;
    }

    public void deleteFile(String filePath) {
        FileUtil.deleteFile(filePath);
    }

    /**
     * Copies only when the target is absent, so an existing file of that name is kept as it is;
     * call this before opening the path from getTruePbPath.
     */
    public void ensureAssetsFileInSD(Context context, String filename) throws IOException {
        if (!FileUtil.isFileExist(FileService.assetsDir + filename)) {
            copyAssetToSd(context, filename);
        }
    }

    public File getFile(String filePath) {
        return FileUtil.getFile(filePath);
    }

    public Bitmap getScaleZoomOutBitmap(String srcFilePath, int dstWidth, int dstHeight) {
        return FileUtil.getScaleZoomOutBitmap(srcFilePath, dstWidth, dstHeight);
    }

    /**
     * The name is passed without an extension: "a" is looked up as scanDir + "a.jpeg".
     */
    public boolean hasScanBitmap(String fileName) {
        return FileUtil.isFileExist(scanDir + fileName + FileService.jpegExt);
    }

    public void noticeSystemAlbum(Context context, String filePath) {
        // Asks the media scanner to index the file so it shows in the system gallery; no MIME
        // types or completion callback are passed.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }

    public File saveBitmap(String path, Bitmap bitmap) {
        return FileUtil.saveBitmapToFile(path, true, bitmap);
    }
}
