package com.galvevio.master.repository;

/**
 * When the timeout fires, the scan or join attempt ends as onConnectFinished(false).
 */
class ScanTimeoutSubscriber extends rx.Subscriber<Long> {
    final WifiConnector owner;

    ScanTimeoutSubscriber(WifiConnector owner) {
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
        owner.finishConnecting(false);
    }
}
