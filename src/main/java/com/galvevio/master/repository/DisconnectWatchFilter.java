package com.galvevio.master.repository;

/**
 * Lets a tick through only once the phone is off the scanner network.
 */
class DisconnectWatchFilter implements rx.functions.Func1 {
    final WifiConnector owner;

    DisconnectWatchFilter(WifiConnector owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object tick) {
        return isScannerDisconnected((Long) tick);
    }

    public Boolean isScannerDisconnected(Long aLong) {
        return !owner.isScannerWifiConnected();
    }
}
