package com.sybelio.network.proxy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;

import com.sybelio.logger.YrLogger;
import com.sybelio.network.HttpManager;
import com.sybelio.utils.ContextProvider;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Keeps track of the HTTP proxy the current network sets. When it changes (another Wi-Fi, a proxy
 * switched on or off) the app's HTTP clients are rebuilt, so no connection made through the old
 * route is reused.
 */
public class ProxyPolicyManager {

    private static final ProxyPolicyManager INSTANCE = new ProxyPolicyManager();

    private String proxyHost;
    private int proxyPort;

    public static ProxyPolicyManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the network's proxy; rebuilds the HTTP clients when it differs from the last one read.
     */
    public synchronized void initProxy() {
        String host = null;
        int port = 0;
        Context context = ContextProvider.getApplicationContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ProxyInfo info = manager == null ? null : manager.getDefaultProxy();
        if (info != null && info.getHost() != null && info.getHost().length() > 0) {
            host = info.getHost();
            port = info.getPort();
        } else if (System.getProperty("http.proxyHost") != null) {
            host = System.getProperty("http.proxyHost");
            try {
                port = Integer.parseInt(System.getProperty("http.proxyPort", "80"));
            } catch (NumberFormatException e) {
                port = 80;
            }
        }
        boolean changed = host == null ? proxyHost != null : !host.equals(proxyHost) || port != proxyPort;
        proxyHost = host;
        proxyPort = port;
        if (changed) {
            YrLogger.i("ProxyPolicyManager", host == null ? "no proxy" : "proxy " + host + ":" + port);
            HttpManager.resetClients();
        }
    }

    public synchronized boolean isProxyOn() {
        return proxyHost != null;
    }

    /** The network's proxy, or Proxy.NO_PROXY. */
    public synchronized Proxy getProxy() {
        return proxyHost == null ? Proxy.NO_PROXY
                : new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyHost, proxyPort));
    }
}
