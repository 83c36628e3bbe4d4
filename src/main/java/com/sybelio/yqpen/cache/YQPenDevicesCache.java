package com.sybelio.yqpen.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pens this phone has connected to, newest first, kept in the app's preferences until the
 * user removes one or logs out.
 */
public class YQPenDevicesCache {

    private static final String PREFS = "yqpen_devices";
    private static final String KEY_DEVICES = "connected_pens";

    private static YQPenDevicesCache instance;

    public static synchronized YQPenDevicesCache getInstance() {
        if (instance == null) {
            instance = new YQPenDevicesCache();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return ContextProvider.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A new list each call, so callers may change it.
     */
    public synchronized List<YQPenPenDevice> getConnectPens() {
        String json = prefs().getString(KEY_DEVICES, "");
        List<YQPenPenDevice> devices = null;
        if (!Utils.isStringEmpty(json)) {
            try {
                devices = GsonUtils.getGsson().fromJson(json, new TypeToken<List<YQPenPenDevice>>() {
                }.getType());
            } catch (Exception ignored) {
            }
        }
        return devices == null ? new ArrayList<YQPenPenDevice>() : devices;
    }

    /**
     * Puts the pen first, replacing an older entry of the same address.
     */
    public synchronized void saveDevice(YQPenPenDevice device) {
        if (device == null) {
            return;
        }
        List<YQPenPenDevice> devices = getConnectPens();
        removeAddress(devices, device.getAddress());
        // brand, name and address only: the Bluetooth handle is not kept
        YQPenPenDevice copy = new YQPenPenDevice(device.getBrand(), device.getName(), device.getAddress());
        devices.add(0, copy);
        save(devices);
    }

    public synchronized void removeDevice(String address) {
        List<YQPenPenDevice> devices = getConnectPens();
        removeAddress(devices, address);
        save(devices);
    }

    /**
     * The name the pen of this address had when it was last connected, else the given name; with
     * withAddress the address follows in brackets.
     */
    public synchronized String getPenName(String address, String name, boolean withAddress) {
        String penName = name;
        for (YQPenPenDevice device : getConnectPens()) {
            if (Utils.isStringEquals(device.getAddress(), address) && !Utils.isStringEmpty(device.getName())) {
                penName = device.getName();
                break;
            }
        }
        return withAddress ? penName + "(" + address + ")" : penName;
    }

    /**
     * Forgets every pen (the user logs out).
     */
    public static void clearDeviceData() {
        prefs().edit().remove(KEY_DEVICES).apply();
    }

    private static void removeAddress(List<YQPenPenDevice> devices, String address) {
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (Utils.isStringEquals(devices.get(i).getAddress(), address)) {
                devices.remove(i);
            }
        }
    }

    private static void save(List<YQPenPenDevice> devices) {
        prefs().edit().putString(KEY_DEVICES, GsonUtils.getGsson().toJson(devices)).apply();
    }
}
