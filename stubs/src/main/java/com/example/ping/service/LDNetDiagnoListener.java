// Stand-in for com.example.ping.service.LDNetDiagnoListener (the network diagnosis library's
// listener): progress lines while a diagnosis runs, then its results.
package com.example.ping.service;

public interface LDNetDiagnoListener {
    /**
     * Called twice per diagnosis (see PingView.pingHost): first with supplement false and the
     * verdict in code, then with supplement true and the measurements.
     */
    void OnNetDiagnoFinished(String log, int code, boolean supplement, long time, int netType, int connectMs,
            int dnsMs, String address, String totalMs, String info);

    void OnNetDiagnoUpdated(String log);
}
