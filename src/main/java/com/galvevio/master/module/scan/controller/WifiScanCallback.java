/*
 * Relays Wi-Fi connection events to the controller as codes. Scan results and the connection
 * outcome travel in short-lived stores under keys 90 and 96. A successful connection to a known
 * target also removes the stored setting kept under that network's SSID. Connect, disconnect,
 * wrong network, network available and GPS off send bare codes with no data.
 */
package com.galvevio.master.module.scan.controller;

import android.net.wifi.ScanResult;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.WifiCallback;
import com.galvevio.master.repository.WifiConnector;
import com.galvevio.master.service.storage.StorageManager;

import java.util.List;

class WifiScanCallback implements WifiCallback {

    final ScanController controller;

    WifiScanCallback(ScanController controller) {
        this.controller = controller;
    }

    @Override
    public void onConnected() {
        controller.handleBack(251,null, null);
        // The user-facing message is sent after code 251, so the controller has handled the
        // connection before the text is queued.
        controller.sendMessage("连接成功 请忽略系统网络提示");
    }

    @Override
    public void onScanResults(List<ScanResult> results) {
        // A null or empty scan list is dropped here, so code 270 only ever carries at least one
        // result.
        if (results == null || results.size() <= 0) return;
        ObjectStore store = ObjectStore.create();
        store.put(90, results);
        controller.handleBack(270, store, null);
        store.clear();
    }

    @Override
    public void onConnectFinished(boolean success) {
        // The setting is removed only when both the connection succeeded and a target is set; a
        // failure, or success with no target, leaves storage unchanged.
        if (success && WifiConnector.getInstance().getTarget() != null){
            ScanResult scanResult = WifiConnector.getInstance().getTarget();
            StorageManager.getInstance().removeSetting(scanResult.SSID);
        }
        // The outcome is reported in both cases, for example success=false still sends code 255
        // with false under key 96.
        ObjectStore objectStore = ObjectStore.create();
        objectStore.put(96, success);
        controller.handleBack(255, objectStore, null);
        objectStore.clear();
    }

    @Override
    public void onWrongNetwork() {
        controller.handleBack(280,null,null);
    }

    @Override
    public void onDisconnected(String networkName) {
        controller.handleBack(256,null,null);
    }

    @Override
    public void onNetworkAvailable(String networkName) {
        controller.handleBack(254,null,null);
    }

    @Override
    public void onGpsDisabled() {
        controller.handleBack(289,null,null);
    }
}
