package com.galvevio.master.repository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards every registered Wi-Fi broadcast to WifiConnector.onWifiEvent.
 */
class WifiStateReceiver extends BroadcastReceiver {
    final WifiConnector owner;

    WifiStateReceiver(WifiConnector owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.onWifiEvent(context, intent);
    }
}
