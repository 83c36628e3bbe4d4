/*
 * Checks whether the area configuration file needs replacing and replaces it. On the IntentService
 * worker thread, it sends the version saved in shared preferences to the server in a blocking
 * request. If the reply marks the config as updated, it downloads the file at the returned URL,
 * copies it over the config file in the app's files directory, and then saves the reply's version.
 * A download that yields null, or a step that throws, leaves the saved version unchanged, so the
 * next run asks again. Every exception is logged and dropped.
 */
package com.sybelio.teacher.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.galvevio.common.utils.FileUtils;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.DownloadTask;
import com.sybelio.teacher.api.AreaConfigurationApiParameter;
import com.sybelio.teacher.api.AreaConfigurationApiResponseData;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.AreaConfigurationBean;
import com.sybelio.utils.SharedPreferencesManager;

import java.io.File;

public class AreaConfigUpdateService extends IntentService {

    /**
     * File name under getFilesDir() that a successful update overwrites.
     */
    public static final String configFileName = "area_config.json";
    /**
     * Version sent when nothing has been saved yet, such as on first run, so the server compares
     * against "1.0".
     */
    public static final String defaultVersion = "1.0";

    private static final String logTag = AreaConfigUpdateService.class.getSimpleName();

    /**
     * IntentService names its worker thread with this string, and queued intents are handled there
     * one at a time.
     */
    public AreaConfigUpdateService() {
        super("AreaConfigUpdateService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            String path = getFilesDir() + File.separator + configFileName;
            new File(path);

            // 咱们再检查下版本
            String version = SharedPreferencesManager.getString(
                    "shared_preferences_set",
                    "shared_preferences_area_config_version", defaultVersion);
            Log.e(logTag, "check area config version:" + version);

            AreaConfigurationApiParameter item = new AreaConfigurationApiParameter(
                    version
            );
            // A blocking call is acceptable here because onHandleIntent never runs on the main
            // thread.
            YQZYApiResponseData response = TeacherRequestFactory.synchronizedRequest(item);
            // A null reply or a reply of another type ends the run with nothing changed.
            if (response != null && response instanceof AreaConfigurationApiResponseData) {
                AreaConfigurationBean bean = ((AreaConfigurationApiResponseData) response).getAreaConfigurationBean();
                if (bean.updated) {
                    // 新文件的地址
                    String url = bean.areaUrl;
                    DownloadTask task = new DownloadTask(null);
                    // A null resource means no file was obtained, so nothing is copied and the
                    // version is not saved.
                    CompletedResource resource = task.downloadResource(url, true);
                    if (resource != null) {
                        Log.e(logTag, "download area config file success");

                        // 把新的文件去覆盖老的文件
                        File newFile = resource.getCompleteFile();
                        // The version is saved only after this copy returns, so a copy that throws
                        // leaves the old version recorded.
                        FileUtils.copyFile(newFile.getPath(), path);

                        // 记录最新的版本号
                        SharedPreferencesManager.putString(
                                "shared_preferences_set",
                                "shared_preferences_area_config_version", bean.version);
                    }
                } else {
                    Log.e(logTag, "area config file DO NEED update");
                }
            }
        } catch (Exception e) {
            // 乱七八糟的异常，咱们不需要处理
            Log.e(logTag, "update area config file Exception");
        }
    }
}
