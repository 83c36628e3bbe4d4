/*
 * Sets up process-wide services when the app process starts, before any activity runs. The order
 * is crash reporting, the shared context holder and app configuration, then the vendor SDK with
 * debug mode off. The service manager, analytics and push with its key follow, and the service
 * starter runs last.
 */
package com.galvevio.teacher.visible;

import android.app.Application;

import com.syrovo.lib.util.core.AppContextHolder;
import com.galvevio.master.base.sdk.analytics.AnalyticsManager;
import com.galvevio.master.base.sdk.crash.CrashReportManager;
import com.galvevio.master.base.sdk.push.PushManager;
import com.galvevio.master.service.manager.ServiceManager;
import com.galvevio.master.service.starter.ServiceStarter;
import com.galvevio.teacher.config.AppConfigManager;
import com.galvevio.teacher.config.AppConstants;
import com.vendor.sdk.SdkConfig;

public class TeacherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        CrashReportManager.getInstance().init(this);
        AppContextHolder.init(this);
        AppConfigManager.init(this);
        SdkConfig.setDebugMode(false);
        ServiceManager.getInstance().init(this);
        AnalyticsManager.getInstance().init(this);
        PushManager.getInstance().init(this);
        // The key is set on the same push manager instance after its init call.
        PushManager.getInstance().setKey(AppConstants.pushKey);
        ServiceStarter.getInstance().start(this);
    }
}
