package com.sybelio.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sybelio.activity.ActivityManager;
import com.sybelio.logger.YrLogger;

/**
 * Follows the app's activities through their lifecycle and keeps ActivityManager's list of them.
 */
public final class ApplicationAppManager {

    private static final ApplicationAppManager sInstance = new ApplicationAppManager();

    private boolean logEnabled;

    private ApplicationAppManager() {
    }

    public static ApplicationAppManager getInstance() {
        return sInstance;
    }

    public void initLifecycleCallbacks(Application application, boolean logEnabled) {
        this.logEnabled = logEnabled;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getInstance().addActivity(activity);
                log(activity, "created");
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getInstance().removeActivity(activity);
                log(activity, "destroyed");
            }
        });
    }

    private void log(Activity activity, String what) {
        if (logEnabled) {
            YrLogger.i("ApplicationAppManager", activity.getClass().getSimpleName() + " " + what);
        }
    }
}
