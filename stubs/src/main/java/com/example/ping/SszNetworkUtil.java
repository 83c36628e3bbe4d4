// Stand-in for com.example.ping.SszNetworkUtil (the network diagnosis library's network state
// helper): tells airplane mode, no network and a usable network apart through Android's
// connectivity service.
package com.example.ping;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class SszNetworkUtil {
    private static final int TYPE_AIRPLANE_MODE = -1;
    private static final int TYPE_NONE = 0;
    private static final int TYPE_CONNECTED = 1;

    private static final SszNetworkUtil INSTANCE = new SszNetworkUtil();

    private Context context;

    public static void init(Context context) {
        if (INSTANCE.context == null && context != null) {
            INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static SszNetworkUtil getsInstance() {
        return INSTANCE;
    }

    /** -1 in airplane mode, 0 without a usable network (or before init), 1 with one. */
    public int getNetworkType() {
        return networkType(context);
    }

    /** The same answer as getNetworkType, for any context. */
    public static int networkType(Context context) {
        if (context == null) {
            return TYPE_NONE;
        }
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1) {
            return TYPE_AIRPLANE_MODE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? TYPE_CONNECTED : TYPE_NONE;
    }
}
