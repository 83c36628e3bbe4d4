package com.galvevio.master.repository;

/**
 * Fires when the scanner network was not left in time: clears linked and the disconnect watch,
 * then reports onDisconnected.
 */
class ConnectTimeoutSubscriber extends rx.Subscriber<Long> {
    final WifiConnector owner;

    ConnectTimeoutSubscriber(WifiConnector owner) {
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

        owner.linked = false;

        if (owner.listener != null) {
            owner.listener.onDisconnected(owner.configuredNetwork == null ? null : owner.configuredNetwork.SSID);
        }

        owner.cancelSubscription(owner.connectTimeout);
        owner.connectTimeout = null;
        owner.cancelSubscription(owner.disconnectWatch);
        owner.disconnectWatch = null;
    }
}
