package com.galvevio.master.repository;

class ScanRetrySubscriber extends rx.Subscriber<Long> {
    final WifiConnector owner;

    ScanRetrySubscriber(WifiConnector owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long aLong) {
        boolean isScanner = owner.isScannerWifiConnected();

        // No rescan while linked, or while a join is in progress.
        if (owner.connecting || owner.linked) {

            if (owner.connecting && isScanner) {
                owner.startConnectWatch();
            }
            return;
        }

        owner.wifiManager.startScan();
    }
}
