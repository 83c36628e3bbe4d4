package com.sybelio.network.proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for the connectivity change broadcast: the new network's proxy is read again
 * (ProxyPolicyManager).
 */
public class ProxyNetworkChangeReceiver extends BroadcastReceiver {

    /**
     * @param context the application it is registered with
     */
    public ProxyNetworkChangeReceiver(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ProxyPolicyManager.getInstance().initProxy();
    }
}
