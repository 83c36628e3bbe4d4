package com.sybelio.library.liveroom.service;

import android.content.Context;
import android.content.Intent;

import com.sybelio.library.liveroom.activity.LiveRoomSdkActivity;
import com.sybelio.service.IService;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;

/**
 * What the live room asks of the app, registered with ServiceCenterManager as "live_sdk": open a
 * link in the app's web view, hear that the user left the course room, check the environment
 * before entering.
 */
public abstract class LiveRoomService implements IService {

    public static final String SERVICE_NAME = "live_sdk";

    public abstract void onOpenWebView(Context context, String url);

    public abstract void onExitCourseRoom();

    public abstract void onCheckEnv();

    /**
     * Opens the live room page.
     */
    @Override
    public void openActivity(Context context, PostMan postMan) {
        Intent intent = new Intent(context, LiveRoomSdkActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The live room offers no methods to call by name.
     */
    @Override
    public void revokeMethod(PostMethodParams params) {
    }
}
