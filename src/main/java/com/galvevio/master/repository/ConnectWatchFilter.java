package com.galvevio.master.repository;

/**
 * Lets a tick through only while the phone is on a DIRECT- scanner network.
 */
class ConnectWatchFilter implements rx.functions.Func1 {
    final WifiConnector owner;

    ConnectWatchFilter(WifiConnector owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object tick) {
        return isScannerConnected((Long) tick);
    }

    public Boolean isScannerConnected(Long tick) {

        return owner.isScannerWifiConnected();
    }
}
