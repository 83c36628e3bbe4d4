package com.galvevio.master.base.sdk.analytics;

import android.content.Context;

/**
 * The scanning app's (teacher/visible TeacherApplication) analytics: the Math side's
 * master.service.analytics.AnalyticsManager, which its detection reports scans to.
 */
public class AnalyticsManager {
    private static AnalyticsManager instance;

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void init(Context context) {
        com.galvevio.master.service.analytics.AnalyticsManager.getInstance().init(context);
    }
}
