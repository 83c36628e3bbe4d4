package com.sybelio.manager;

import com.sybelio.utils.DeviceInfo;

/**
 * Gives the one DeviceInfo of this device.
 */
public final class DeviceInfoManager {

    private static final DeviceInfo sDeviceInfo = new DeviceInfo();

    private DeviceInfoManager() {
    }

    public static DeviceInfo getDeviceInfo() {
        return sDeviceInfo;
    }
}
