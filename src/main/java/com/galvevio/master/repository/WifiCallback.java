package com.galvevio.master.repository;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * WifiConnector events; an ssid argument is null when no earlier network was remembered.
 */
public interface WifiCallback {

    void onWrongNetwork();

    void onNetworkAvailable(String ssid);

    void onScanResults(List<ScanResult> result);

    void onConnected();

    void onConnectFinished(boolean result);

    void onDisconnected(String ssid);

    void onGpsDisabled();
}
