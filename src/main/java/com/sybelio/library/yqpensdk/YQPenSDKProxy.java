/*
 * Process-wide singleton that forwards SDK calls to a host-supplied YQPenSDKInterface registered
 * through setSdkInterface. Until one is set, each call does nothing or returns a fallback: an
 * empty byte array from getTSDBytes, or user id 0. The statistics and user-id calls also catch and
 * print any exception the host throws, so it does not reach the pen code. getTSDBytes and
 * uploadOfflinePointFileUrl do not catch.
 */
package com.sybelio.library.yqpensdk;

import java.io.File;

public class YQPenSDKProxy {

    private static YQPenSDKProxy instance = null;

    private YQPenSDKInterface sdkInterface;

    /**
     * Double-checked lazy creation, so only the first caller to find the instance null builds it,
     * under the class lock.
     */
    public static YQPenSDKProxy getInstance() {
        if (instance == null) {
            synchronized (YQPenSDKProxy.class) {
                if (instance == null) {
                    instance = new YQPenSDKProxy();
                }
            }
        }
        return instance;
    }

    public byte[] getTSDBytes() {
        if (sdkInterface != null) {

            return sdkInterface.getTSDBytes();
        }
        return new byte[0];
    }

    public void setSdkInterface(YQPenSDKInterface sdkInterface) {
        this.sdkInterface = sdkInterface;
    }

    /**
     * Sends the event with realtime false; onStatisticsEventRealTime is the same call with true.
     */
    public void onStatisticsEvent(String module, String event, String... params) {
        try {
            if (sdkInterface != null) {
                sdkInterface.onStatisticsEvent(module, event, false, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onStatisticsEventRealTime(String module, String event, String... params) {
        try {
            if (sdkInterface != null) {
                sdkInterface.onStatisticsEvent(module, event, true, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getUserId() {
        try {
            if (sdkInterface != null) {
                return sdkInterface.getUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public void uploadOfflinePointFileUrl(String version, String deviceNumber, File zipOfflineDataFile) {
        if (sdkInterface != null) {
            sdkInterface.uploadOfflinePointFileUrl(version, deviceNumber, zipOfflineDataFile);
        }
    }

}
