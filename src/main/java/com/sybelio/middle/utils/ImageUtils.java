/*
 * Saves an image into the pictures directory, asks the media scanner to index it, then reports
 * through ISaveImageCallback and a toast. A data:image URI is decoded from base64 on an AsyncTask
 * worker thread. Any other string is treated as a resource URL: it is fetched through
 * CacheResource and the downloaded file is copied. Either way the new file's name is built from
 * Utils.now() with a .jpg ending.
 */
package com.sybelio.middle.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.StorageManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.io.IOException;

public class ImageUtils {
    public static void setImageToAlbum(Context context, String url, ISaveImageCallback callback) {
        // The prefix test lowercases first, so DATA:IMAGE/... also takes the decode branch.
        if (url.toLowerCase().startsWith("data:image")) {
            new AsyncTask<Void, Void, Boolean>() {

                @Override
                protected Boolean doInBackground(Void... params) {
                    try {
                        // Takes the part after the "base64," marker, e.g.
                        // "data:image/png;base64,iVBOR..." gives "iVBOR..."; without the marker,
                        // index 1 is out of range and the catch reports failure.
                        String base64 = url.split("base64,")[1];
                        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
                        // The .jpg suffix is fixed, whatever image type the data URI declares.
                        File file = BitmapUtils.getFileFromBytes(decode, StorageManager.DIRECTORY_PICTURES + Utils.now() + ".jpg");
                        // Scanning the file adds it to the media store so gallery apps list it.
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri;
                        uri = Uri.parse("file://" + file.getAbsolutePath());
                        scanIntent.setData(uri);
                        context.getApplicationContext().sendBroadcast(scanIntent);
                        // This runs inside doInBackground, so the callback fires on the worker
                        // thread, before onPostExecute shows the toast.
                        callback.saveResult(true, "");
                        return true;
                    } catch (Exception e) {
                        callback.saveResult(false, "保存失败");
                        e.printStackTrace();
                    }
                    return false;
                }

                @Override
                protected void onPostExecute(Boolean ret) {
                    // onPostExecute runs on the main thread, which is why this branch shows its
                    // toasts here rather than in doInBackground.
                    if (ret) {
                        YQZYToast.getCustomToast("图片已保存至相册").show();
                    } else {
                        YQZYToast.getCustomToast("图片保存失败").show();
                    }
                }
            }.execute();
        } else {
            // Only onResourcesCompleted and onResourcesError report back; progress updates are
            // ignored.
            CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
                @Override
                public void onProgress(int percent, String url) {
                }

                @Override
                public void onResourcesCompleted(String url, CompletedResource completedResource) {
                    File pictureFile = completedResource.getCompleteFile();
                    File file = new File(StorageManager.DIRECTORY_PICTURES + Utils.now() + ".jpg");
                    try {
                        // Copies rather than moves, so the cached download stays in place; only
                        // IOException is caught here.
                        com.sybelio.utils.FileUtils.copyFile(pictureFile, file);
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri;
                        uri = Uri.parse("file://" + file.getAbsolutePath());
                        scanIntent.setData(uri);
                        context.getApplicationContext().sendBroadcast(scanIntent);
                        YQZYToast.getCustomToast("图片已保存至相册").show();
                        callback.saveResult(true, "");
                    } catch (IOException e) {
                        e.printStackTrace();
                        YQZYToast.getCustomToast("图片保存失败").show();
                        callback.saveResult(false, "保存失败");
                    }
                }

                @Override
                public void onResourcesError(String url, StatusMessage statusMessage) {
                    // The download layer's status text is forwarded as errorMsg, unlike the fixed
                    // text used on the other failures.
                    YQZYToast.getCustomToast("图片保存失败").show();
                    callback.saveResult(false, statusMessage.getStatusMessage());
                }
            }, url);
        }
    }

    /**
     * Result sink for setImageToAlbum; errorMsg is empty on success.
     */
    public interface ISaveImageCallback {
        public void saveResult(boolean success, String errorMsg);
    }
}
