/*
 * Saves an image into the pictures directory and asks the media scanner to index it, then reports
 * the outcome to an ISaveImageCallback and shows a toast. A data:image URL is base64-decoded and
 * written as a timestamped .jpg on an AsyncTask background thread. Any other URL is fetched
 * through CacheResource, and the completed file is copied to the same kind of destination.
 */
package com.sybelio.teacher.utils;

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
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.StorageManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.io.IOException;

/**
 * 图片
 */

public class ImageUtils {

    public static void setImageToAlbum(Context context, String url, ISaveImageCallback callback) {
        // The prefix test lowercases the URL first, so "DATA:IMAGE/png;base64,..." also takes the
        // decode path.
        if (url.toLowerCase().startsWith("data:image")) {
            new AsyncTask<Void, Void, Boolean>() {

                @Override
                protected Boolean doInBackground(Void... params) {
                    try {
                        // The payload is the text after the first "base64,"; without one, or with a
                        // malformed payload, the save fails like any other.
                        String b64content = url.split("base64,")[1];
                        byte[] result = Base64.decode(b64content, Base64.DEFAULT);
                        // The file name is built from Utils.now() with a .jpg suffix, under
                        // StorageManager.DIRECTORY_PICTURES.
                        File file = BitmapUtils.getFileFromBytes(result, StorageManager.DIRECTORY_PICTURES + Utils.now() + ".jpg");
                        context.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                        // On this path the callback runs on the background thread, while the toast
                        // waits for onPostExecute on the main thread.
                        callback.saveResult(true, "");
                        return true;
                    } catch (Exception e) {
                        callback.saveResult(false, "保存失败");
                        e.printStackTrace();
                    }
                    return false;
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    if (aBoolean) {
                        YQZYToast.getCustomToast("图片已保存至相册").show();
                    } else {
                        YQZYToast.getCustomToast("图片保存失败").show();
                    }
                }
            }.execute();
        } else {
            // Non-data URLs go through the download cache, with the URL passed as the second
            // argument after the observer.
            CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
                @Override
                public void onProgress(int id, String tag) {

                }

                @Override
                public void onResourcesCompleted(String tag, CompletedResource completedResource) {
                    File file = completedResource.getCompleteFile();
                    File desFile = new File(StorageManager.DIRECTORY_PICTURES + Utils.now() + ".jpg");
                    try {
                        // Only IOException is caught here, so other failures during the copy reach
                        // neither the toast nor the callback.
                        FileUtils.copyFile(file, desFile);
                        context.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + desFile.getAbsolutePath())));
                        YQZYToast.getCustomToast("图片已保存至相册").show();
                        callback.saveResult(true, "");
                    } catch (IOException e) {
                        e.printStackTrace();
                        YQZYToast.getCustomToast("图片保存失败").show();
                        callback.saveResult(false, "保存失败");
                    }
                }

                @Override
                public void onResourcesError(String tag, StatusMessage statusMessage) {
                    YQZYToast.getCustomToast("图片保存失败").show();
                    // The callback receives the download's own status message instead of a fixed
                    // failure text.
                    callback.saveResult(false, statusMessage.getStatusMessage());
                }
            }, url);
        }
    }

    public interface ISaveImageCallback {
        void saveResult(boolean isSuccess, String errorDesc);
    }
}
