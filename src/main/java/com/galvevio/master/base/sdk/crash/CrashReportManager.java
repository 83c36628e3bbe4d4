package com.galvevio.master.base.sdk.crash;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Crash reporting for the scanning app (teacher/visible): its Application starts Bugly here first,
 * so the reports its screens tag with the account (CrashReport.setUserId) have somewhere to go.
 */
public class CrashReportManager {
    private static CrashReportManager instance;

    public static synchronized CrashReportManager getInstance() {
        if (instance == null) {
            instance = new CrashReportManager();
        }
        return instance;
    }

    public void init(Context context) {
        CrashReport.initCrashReport(context.getApplicationContext());
    }
}
