/*
 * A lazily created singleton that holds one tracker of type i and shares it with ScanTracker and
 * BehaviorTracker. init must run before the other methods, because it creates the tracker that
 * setUserInfo, trackEvent and both getters use. Debug and release builds pass different numeric
 * arguments when the tracker is built. Once it exists, init reports the app's version name.
 */
package com.galvevio.master.service.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.galvevio.master.config.AppConfig;

import java.net.MalformedURLException;

import org.piwik.sdk.b_2;
import org.piwik.sdk.d;
import org.piwik.sdk.e;
import org.piwik.sdk.i;

public class AnalyticsManager {

    private static AnalyticsManager instance;

    private i tracker;

    private AnalyticsManager() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void init(Context context) {
        try {
            if (AppConfig.isDebug) {
                tracker = b_2.a(context).a("http://analytics.example/", 13);
                // Only the debug tracker gets this call, with ten seconds given in milliseconds.
                tracker.a(10 * 1000L);
            } else {
                tracker = b_2.a(context).a("http://analytics.example/", 12);
            }

            reportVersion(context);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void reportVersion(Context context) {
        String model = Build.MODEL;
        String version = getAppVersion(context);
        String screenName = "c_version";
        // Index 3 and name c_version sit beside indexes 1 and 2, which setPhone and setUsername
        // use.
        tracker.a(3, screenName, version);
    }

    private String getAppVersion(Context context) {
        // Returned as is when the package lookup fails.
        String versionName = "unknown";
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo != null) {
            // versionName may itself be null, and then null is returned.
            versionName = packageInfo.versionName;
        }
        return versionName;
    }

    /**
     * Needs init to have set tracker first.
     */
    public void setUserInfo(String userId, String phone, String username) {
        setUserId(userId);
        setPhone(phone);
        setUsername(username);
    }

    private void setUserId(String userId) {
        tracker.a(userId);
    }

    private void setPhone(String phone) {
        tracker.a(1, "c_phone", phone);
    }

    private void setUsername(String username) {
        tracker.a(2, "c_username", username);
    }

    private ScanTracker scanTracker;

    /**
     * Built once, on the first call, from whatever tracker exists at that moment. If init runs
     * again later, this cached helper keeps the old reference.
     */
    public ScanTracker getScanTracker() {
        if (scanTracker == null) {
            scanTracker = new ScanTracker(tracker);
        }
        return scanTracker;
    }

    private BehaviorTracker behaviorTracker;

    /**
     * Cached the same way as getScanTracker, with the same dependence on init having run first.
     */
    public BehaviorTracker getBehaviorTracker() {
        if (behaviorTracker == null) {
            behaviorTracker = new BehaviorTracker(tracker);
        }
        return behaviorTracker;
    }

    public void trackEvent(String category, String action) {
        // Category and action are set in two separate calls, unlike the helpers, which pass both
        // in one call.
        e builder = d.a().a(category).a(action);
        builder.a(tracker);
    }

}
