/*
 * Reports whether the running device's Build.MODEL appears in a fixed one-entry list. Detection
 * passes the negation of this as its slowDevice flag. Matching uses List.contains, so it is exact
 * and case-sensitive.
 */
package com.galvevio.master.detect;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class DeviceWhitelist {
    private List<String> models;

    DeviceWhitelist() {
        models = new ArrayList<>();
        models.add("HUAWEI MT7-TL10");
    }

    public static DeviceWhitelist getInstance() {
        return DeviceWhitelistHolder.instance;
    }

    public boolean isCurrentDeviceSupported() {
        return isModelSupported(Build.MODEL);
    }

    public boolean isModelSupported(String model) {
        return this.models.contains(model);
    }
}
