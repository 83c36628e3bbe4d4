package com.galvevio.master.utils;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

/**
 * Saved Wi-Fi networks of the phone: finds, adds, joins and forgets them through WifiManager.
 * Saved SSIDs are wrapped in double quotes, ScanResult SSIDs are not.
 */
public class WiFi {

    /**
     * The saved configuration of the scan result's network, or null when none is saved.
     */
    public static WifiConfiguration getWifiConfiguration(WifiManager wifiManager, ScanResult scanResult) {
        List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        if (configurations == null || scanResult == null) {
            return null;
        }
        String ssid = quote(scanResult.SSID);
        for (WifiConfiguration configuration : configurations) {
            if (ssid.equals(configuration.SSID)) {
                return configuration;
            }
        }
        return null;
    }

    /**
     * Adds the network with the password (an open network when the scan result shows no
     * security) and joins it, leaving the other saved networks disabled.
     */
    public static boolean connectToNewNetwork(WifiManager wifiManager, ScanResult scanResult, String password) {
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.SSID = quote(scanResult.SSID);
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        if (capabilities.contains("WPA")) {
            configuration.preSharedKey = quote(password);
        } else if (capabilities.contains("WEP")) {
            configuration.wepKeys[0] = quote(password);
            configuration.wepTxKeyIndex = 0;
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int networkId = wifiManager.addNetwork(configuration);
        if (networkId == -1) {
            return false;
        }
        return wifiManager.enableNetwork(networkId, true) && wifiManager.reconnect();
    }

    /**
     * Joins a saved network; disableOthers keeps the phone from switching back to another saved
     * network while it is on this one.
     */
    public static boolean connectToConfiguredNetwork(WifiManager wifiManager, WifiConfiguration configuration,
            boolean disableOthers) {
        return wifiManager.enableNetwork(configuration.networkId, disableOthers) && wifiManager.reconnect();
    }

    /**
     * Removes the saved network; false when the system keeps it.
     */
    public static boolean forgetNetwork(WifiManager wifiManager, int networkId) {
        boolean removed = wifiManager.removeNetwork(networkId);
        if (removed) {
            wifiManager.saveConfiguration();
        }
        return removed;
    }

    public static boolean disconnect(WifiManager wifiManager) {
        return wifiManager.disconnect();
    }

    private static String quote(String text) {
        return "\"" + (TextUtils.isEmpty(text) ? "" : text) + "\"";
    }
}
