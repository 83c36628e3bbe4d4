package com.sybelio.yqpen.delegate;

import android.content.Context;

import com.sybelio.logger.YrLogger;

import java.util.Arrays;
import java.util.Map;

/**
 * YQPenProxy's fallback until the host app sets its own interface: no user, no licence, no
 * Flutter page open; statistics are only logged.
 */
public class YQPenInterfaceImpl implements YQPenInterface {

    private static final String TAG = "YQPenInterfaceImpl_TAG";

    @Override
    public String getServerHost() {
        return "";
    }

    @Override
    public byte[] getTSDBytes() {
        return null;
    }

    @Override
    public long getUserId() {
        return 0;
    }

    @Override
    public String getUserName() {
        return "";
    }

    @Override
    public void goWebPageByUrl(Context context, String url) {
    }

    @Override
    public boolean isFlutterActivitOn() {
        return false;
    }

    @Override
    public void launchFlutterPageWitParam(Context context, String route, Map param) {
    }

    @Override
    public void notifyFlutterWithParam(String method, String arguments) {
    }

    @Override
    public void onStatisticsEvent(String targetId, String targetValue, boolean isRealTime, String... params) {
        YrLogger.d(TAG, targetId + " " + targetValue + " " + Arrays.toString(params));
    }
}
