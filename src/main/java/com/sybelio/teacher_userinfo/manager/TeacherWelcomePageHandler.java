/*
 * Handles two startup tasks: reporting the current network state as a statistics event, and
 * fetching welcome-screen data. requestFlashScreenData asks the server for an image record and
 * downloads the image through CacheResource when a URL is present. It then stores the downloaded
 * file's absolute path under welcome_page_path in shared_preferences_set, while an empty URL or a
 * missing record writes an empty string to that same entry.
 */
package com.sybelio.teacher_userinfo.manager;

import android.content.Context;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherFlashInfo;
import com.sybelio.network.NetworkUtils;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.teacher_userinfo.api.LoginRequestFactory;
import com.sybelio.teacher_userinfo.api.TeacherApiListener;
import com.sybelio.teacher_userinfo.api.TeacherFlashDataApiParameter;
import com.sybelio.teacher_userinfo.api.TeacherFlashDataApiResponseData;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class TeacherWelcomePageHandler {

    /**
     * 网络状态统计
     */
    public static void staticsNewWorkState(Context context) {
        String networkType = "";
        // When offline the event name is open_network_offline; otherwise the net type is appended,
        // so a type of "wifi" would give open_network_wifi.
        if (!NetworkUtils.isNetworkAvailable()) {
            networkType = "open_network_offline";
        } else {
            networkType = "open_network_" + NetworkUtils.getCurrentNetType(context);
        }
        TeacherStatisticsManager.onEvent("global", networkType);

    }


    /**
     * 获取启动页面数据
     */
    public void requestFlashScreenData(){
        LoginRequestFactory.request(new TeacherFlashDataApiParameter(),new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                // Only a TeacherFlashDataApiResponseData is handled; any other response type is
                // ignored and the stored path stays as it was.
                if(responseData instanceof TeacherFlashDataApiResponseData){
                    TeacherFlashDataApiResponseData resData = (TeacherFlashDataApiResponseData) responseData;
                    TeacherFlashInfo imgInfo = resData.getImgInfo();
                    if(imgInfo != null){
                        String imgUrl = imgInfo.imgUrl;
                        // An empty image URL clears the stored path instead of keeping the one
                        // from an earlier download.
                        if(Utils.isStringEmpty(imgUrl)){
                            SharedPreferencesManager.putString("shared_preferences_set","welcome_page_path","");
                        }else{
                            // The progress and error callbacks do nothing, so a failed download
                            // keeps whatever path was stored before.
                            GetResourcesObserver resourcesObserver = new GetResourcesObserver() {
                                @Override
                                public void onProgress(int progress, String fileName) {

                                }

                                @Override
                                public void onResourcesError(String fileName, StatusMessage message) {

                                }

                                @Override
                                public void onResourcesCompleted(String fileName, CompletedResource resource) {
                                    // The path is written only when the download reports
                                    // completion; nothing is stored for this URL before that.
                                    SharedPreferencesManager.putString("shared_preferences_set", "welcome_page_path",resource.getCompleteFile().getAbsolutePath());
                                }
                            };
                            CacheResource.getInstance().getCacheResource(resourcesObserver,imgUrl);
                        }
                    }else{
                        // A response with no image record is treated like an empty URL and clears
                        // the path.
                        SharedPreferencesManager.putString("shared_preferences_set","welcome_page_path","");
                    }
                }
            }

            // API errors are ignored, leaving welcome_page_path unchanged.
            @Override
            public void onApiError(int errorCode, String message) {

            }
        });
    }
}
