// Stand-in for com.example.ping.view.PingView (the network diagnosis library's probe): checks the
// network, resolves the host and opens a TCP connection to it, then reports what it found.
package com.example.ping.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.ping.SszNetworkUtil;
import com.example.ping.service.LDNetDiagnoListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class PingView {
    /** Verdicts: no network, host reachable, host name unresolved, connection refused, too slow. */
    private static final int RESULT_NO_NETWORK = 0;
    private static final int RESULT_OK = 1;
    private static final int RESULT_DNS_FAILED = -1;
    private static final int RESULT_CONNECT_FAILED = -3;
    private static final int RESULT_TIMEOUT = -4;

    private static final int PORT = 80;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LDNetDiagnoListener listener;

    public PingView(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLDNetDiagnoListener(LDNetDiagnoListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the diagnosis on its own thread. The listener hears, on the main thread, each step, then
     * OnNetDiagnoFinished twice: with supplement false and the verdict, then with supplement true and
     * the measurements (network type, connect and DNS times in ms, address, total ms). time is handed
     * back unchanged in both.
     */
    public void pingHost(final String host, final long time) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                diagnose(host, time);
            }
        }, "PingView").start();
    }

    private void diagnose(String host, long time) {
        long start = System.currentTimeMillis();
        StringBuilder log = new StringBuilder();
        int netType = SszNetworkUtil.networkType(context);
        step(log, "host: " + host + ", network type: " + netType);
        int code;
        int dnsMs = -1;
        int connectMs = -1;
        String address = "";
        if (netType <= 0) {
            code = RESULT_NO_NETWORK;
        } else {
            long t = System.currentTimeMillis();
            InetAddress resolved = null;
            try {
                resolved = InetAddress.getByName(host);
                address = resolved.getHostAddress();
                dnsMs = (int) (System.currentTimeMillis() - t);
                step(log, "dns: " + address + " in " + dnsMs + " ms");
            } catch (UnknownHostException e) {
                step(log, "dns failed: " + e.getMessage());
            }
            if (resolved == null) {
                code = RESULT_DNS_FAILED;
            } else {
                t = System.currentTimeMillis();
                Socket socket = new Socket();
                try {
                    socket.connect(new InetSocketAddress(resolved, PORT), CONNECT_TIMEOUT_MS);
                    connectMs = (int) (System.currentTimeMillis() - t);
                    step(log, "connect: " + connectMs + " ms");
                    code = RESULT_OK;
                } catch (SocketTimeoutException e) {
                    step(log, "connect timed out after " + CONNECT_TIMEOUT_MS + " ms");
                    code = RESULT_TIMEOUT;
                } catch (IOException e) {
                    step(log, "connect failed: " + e.getMessage());
                    code = RESULT_CONNECT_FAILED;
                } finally {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        String totalMs = String.valueOf(System.currentTimeMillis() - start);
        finish(log.toString(), code, false, time, netType, connectMs, dnsMs, address, totalMs, host);
        finish(log.toString(), code, true, time, netType, connectMs, dnsMs, address, totalMs, host);
    }

    private void step(StringBuilder log, final String line) {
        log.append(line).append('\n');
        final LDNetDiagnoListener l = listener;
        if (l != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    l.OnNetDiagnoUpdated(line);
                }
            });
        }
    }

    private void finish(final String log, final int code, final boolean supplement, final long time, final int netType,
            final int connectMs, final int dnsMs, final String address, final String totalMs, final String info) {
        final LDNetDiagnoListener l = listener;
        if (l != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    l.OnNetDiagnoFinished(log, code, supplement, time, netType, connectMs, dnsMs, address, totalMs, info);
                }
            });
        }
    }
}
