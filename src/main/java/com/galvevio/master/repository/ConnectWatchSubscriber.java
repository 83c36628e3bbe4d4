package com.galvevio.master.repository;

/**
 * Ends a join attempt by clearing connecting, the scan timeout and this watch; onNext then reports
 * success, onError failure.
 */
class ConnectWatchSubscriber extends rx.Subscriber<Long> {
    final WifiConnector owner;

    ConnectWatchSubscriber(WifiConnector owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        owner.connecting = false;
        owner.cancelSubscription(owner.scanTimeout);
        owner.scanTimeout = null;
        owner.cancelSubscription(owner.connectWatch);
        owner.connectWatch = null;
    }

    @Override
    public void onError(Throwable e) {
        onCompleted();

        if (owner.listener != null) {
            owner.listener.onConnectFinished(false);
        }
    }

    @Override
    public void onNext(Long tick) {
        onCompleted();

        if (owner.listener != null) {
            owner.listener.onConnected();
        }
    }
}
