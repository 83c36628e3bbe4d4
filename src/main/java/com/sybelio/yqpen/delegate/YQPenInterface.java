package com.sybelio.yqpen.delegate;

import android.content.Context;

import java.util.Map;

/**
 * What the pen module needs from the host app: its server, licence bytes, the signed-in user,
 * Flutter pages and web pages, and statistics. YQPenProxy holds one.
 */
public interface YQPenInterface {

    String getServerHost();

    byte[] getTSDBytes();

    long getUserId();

    String getUserName();

    void goWebPageByUrl(Context context, String url);

    boolean isFlutterActivitOn();

    void launchFlutterPageWitParam(Context context, String route, Map param);

    void notifyFlutterWithParam(String method, String arguments);

    void onStatisticsEvent(String targetId, String targetValue, boolean isRealTime, String... params);
}
