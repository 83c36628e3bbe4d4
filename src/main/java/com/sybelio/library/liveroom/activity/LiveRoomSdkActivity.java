package com.sybelio.library.liveroom.activity;

import android.app.Activity;
import android.os.Bundle;

import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.logger.YrLogger;
import com.sybelio.service.IService;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.view.toast.YQZYToast;

/**
 * The live class room, opened by route "liveroom" with the course in extra JSON_DATA. Stand-in
 * for the live streaming room, which this build does not carry: it runs the app's environment
 * check, tells the user the room can't be entered, and leaves the room at once.
 */
public class LiveRoomSdkActivity extends Activity {

    public static final String JSON_DATA = "JSON_DATA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent() == null ? null : getIntent().getStringExtra(JSON_DATA);
        YrLogger.i("LiveRoomSdkActivity", "course: " + json);
        LiveRoomService service = getService();
        if (service != null) {
            service.onCheckEnv();
        }
        YQZYToast.getCustomToast("\u76f4\u64ad\u8bfe\u5802\u6682\u4e0d\u53ef\u7528").show();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveRoomService service = getService();
        if (service != null) {
            service.onExitCourseRoom();
        }
    }

    private static LiveRoomService getService() {
        IService service = ServiceCenterManager.getService(LiveRoomService.SERVICE_NAME);
        return service instanceof LiveRoomService ? (LiveRoomService) service : null;
    }
}
