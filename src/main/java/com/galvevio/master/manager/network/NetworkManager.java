/*
 * Holds one process-wide helper that answers connectivity questions from the system
 * ConnectivityManager and owns a broadcast receiver for connectivity changes. init must run before
 * getsInstance returns anything. onCreate then registers the receiver and onDestroy unregisters
 * it; each goes through SafeAspectJ around advice, which reaches the static registerReceiver or
 * unregisterReceiver through a closure. Received broadcasts take the same route into
 * handleConnectivityChange. The context, filter and receiver built in the constructor are shared
 * by both calls, so the receiver that is removed is the same object that was added.
 */
package com.galvevio.master.manager.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NetworkManager {
    /**
     * Set once by init and never replaced; it stays null until then.
     */
    private static NetworkManager instance;

    /**
     * Result codes of getNetworkType; airplane mode is checked first, so it takes priority over
     * any connection state.
     */
    public static final int TYPE_AIRPLANE_MODE = -1;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_CONNECTED = 1;

    /**
     * Built in initJoinPoints from the static initializer, so they exist before any onCreate or
     * onDestroy call uses them.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart onDestroyStaticPart = null;

    private Context context;
    private IntentFilter intentFilter;
    private NetworkReceiver receiver;

    static {
        initJoinPoints();
    }

    /**
     * Only init calls this, so the filter matches just CONNECTIVITY_ACTION and one receiver
     * instance lasts as long as the manager.
     */
    private NetworkManager(Context context) {
        this.context = context;
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkReceiver();
    }

    // Join point descriptors for the SafeAspectJ around advice on onCreate and onDestroy.
    private static void initJoinPoints() {
        Factory factory = new Factory("NetworkManager.java", NetworkManager.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.galvevio.master.manager.network.NetworkManager", "", "", "",
                "void"), 47);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "com.galvevio.master.manager.network.NetworkManager", "", "", "",
                "void"), 52);
    }

    /**
     * Reached through NetworkManagerUnregisterClosure. Android throws IllegalArgumentException
     * when the receiver is not registered, for example when onDestroy runs without a prior
     * onCreate or runs twice; that exception is swallowed and printed only in debug mode.
     */
    static final void unregisterReceiver(NetworkManager manager, JoinPoint point) {
        try {
            manager.context.unregisterReceiver(manager.receiver);
        } catch (IllegalArgumentException e) {
            if (ConfigUtil.debugMode) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null until init has run.
     */
    public static NetworkManager getsInstance() {
        return instance;
    }

    /**
     * The first call wins: a later call with another context keeps the original instance and its
     * context.
     */
    public static void init(Context context) {
        if (null == instance) {
            instance = new NetworkManager(context);
        }
    }

    /**
     * Airplane mode is read as a setting that defaults to 0, and when it is on the method returns
     * TYPE_AIRPLANE_MODE before looking at any network. Otherwise an active network that reports
     * itself available gives TYPE_CONNECTED. Anything else, including a missing
     * ConnectivityManager, gives TYPE_NONE.
     */
    public int getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isAirPlaneModeOn = Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
        if (isAirPlaneModeOn) {
            return TYPE_AIRPLANE_MODE;
        }
        if (null == connectivityManager) {
            return TYPE_NONE;
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (null != networkInfo && networkInfo.isAvailable()) {
                return TYPE_CONNECTED;
            } else {
                return TYPE_NONE;
            }
        }
    }

    /**
     * Uses isConnectedOrConnecting on the active network, so a network that is still connecting
     * counts as OK. With no ConnectivityManager, no active network or a NoSuchFieldError, it falls
     * through to false.
     */
    public boolean isNetworkOK() {
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni != null) {
                    return ni.isConnectedOrConnecting();
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    /**
     * True only when the active network's type is TYPE_WIFI; no service, no active network or a
     * NoSuchFieldError gives false.
     */
    public boolean isWifi() {
        boolean isWifi = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni != null) {
                    return ni.getType() == ConnectivityManager.TYPE_WIFI;
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
        return isWifi;
    }

    /**
     * Builds a join point for this call and hands SafeAspectJ's around advice a
     * NetworkManagerRegisterClosure, which runs registerReceiver. Anything thrown, checked or not,
     * leaves unchanged through rethrow.
     */
    public void onCreate() {
        try {
            JoinPoint point = Factory.makeJP(onCreateStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure casts index 0 to the manager and index 1 to the join point, so this
            // order must hold.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new NetworkManagerRegisterClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Mirrors onCreate. The closure ends in unregisterReceiver, so a call without a prior onCreate
     * is absorbed there.
     */
    public void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(onDestroyStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new NetworkManagerUnregisterClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Registers the receiver for the filter's single action on the stored context; it is reached
     * only through NetworkManagerRegisterClosure.
     */
    static final void registerReceiver(NetworkManager manager, JoinPoint point) {
        manager.context.registerReceiver(manager.receiver, manager.intentFilter);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A non-static inner class, so getManager can reach the enclosing NetworkManager; its
     * onReceive goes through the same around advice as the outer lifecycle methods.
     */
    class NetworkReceiver extends BroadcastReceiver {
        private static JoinPoint.StaticPart onReceiveStaticPart = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory;
            onReceiveStaticPart = (factory = new Factory("NetworkManager.java", NetworkReceiver.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onReceive",
                    "com.galvevio.master.manager.network.NetworkManager$NetworkReceiver",
                    "android.content.Context:android.content.Intent", "context:intent", "", "void"), 120);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                JoinPoint point = Factory.makeJP(onReceiveStaticPart, this, this, context, intent);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // This order must match the casts in NetworkReceiverHandleClosure: receiver,
                // context, intent, join point.
                Object[] args = {this, context, intent, point};
                aspect.aroundJoinPoint(new NetworkReceiverHandleClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Acts only on intents whose action is CONNECTIVITY_ACTION, and then calls isNetworkOK on
         * the owning manager.
         */
        static final void handleConnectivityChange(NetworkReceiver receiver, Context context, Intent intent, JoinPoint point) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                receiver.getManager().isNetworkOK();
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static handleConnectivityChange reach the enclosing instance through the
         * receiver reference it is given.
         */
        private NetworkManager getManager() {
            return NetworkManager.this;
        }
    }
}
