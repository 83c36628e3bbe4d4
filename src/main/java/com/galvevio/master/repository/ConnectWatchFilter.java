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
    public Object call(Object arg0) {
        return isScannerConnected((Long) arg0);
    }

    public Boolean isScannerConnected(Long arg0) {

        return owner.isScannerWifiConnected();
    }
}
