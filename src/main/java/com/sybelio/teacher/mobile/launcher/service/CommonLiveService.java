/*
 * Supplies the live-room service callbacks. Opening a web view goes through
 * UserOpenActivityManager with only the URL, while leaving a course room and the environment check
 * do nothing. getInstance lazily builds one shared instance with the application context.
 */
package com.sybelio.teacher.mobile.launcher.service;

import android.content.Context;

import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.teacher.mobile.launcher.MyApplication;
import com.sybelio.teacher.mobile.launcher.manager.UserOpenActivityManager;

public class CommonLiveService extends LiveRoomService {

    private static CommonLiveService instance;

    /**
     * The context argument is not stored.
     */
    public CommonLiveService(Context context) {

    }

    public static CommonLiveService getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            synchronized (CommonLiveService.class) {
                if (instance == null){
                    instance = new CommonLiveService(MyApplication.getApplication());
                }
            }
        }
        return instance;
    }

    @Override
    public void onOpenWebView(Context context, String url) {
        UserOpenActivityManager.openCommonWebViewActivity(context,url);
    }

    @Override
    public void onExitCourseRoom() {

    }

    @Override
    public void onCheckEnv() {

    }
}
