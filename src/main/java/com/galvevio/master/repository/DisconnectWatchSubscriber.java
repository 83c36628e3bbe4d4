package com.galvevio.master.repository;

/**
 * Ends the linked phase by clearing linked, the connect timeout and this watch; a null
 * configuredNetwork is reported as a null SSID.
 */
class DisconnectWatchSubscriber extends rx.Subscriber<Long> {
    final WifiConnector owner;

    DisconnectWatchSubscriber(WifiConnector owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {

        owner.linked = false;

        owner.cancelSubscription(owner.connectTimeout);
        owner.connectTimeout = null;
        owner.cancelSubscription(owner.disconnectWatch);
        owner.disconnectWatch = null;
    }

    @Override
    public void onError(Throwable e) {
        onCompleted();

        if (owner.listener != null) {
            owner.listener.onDisconnected(owner.configuredNetwork == null ? null : owner.configuredNetwork.SSID);
        }
    }

    @Override
    public void onNext(Long tick) {
        onCompleted();

        if (owner.listener != null) {
            owner.listener.onNetworkAvailable(owner.configuredNetwork == null ? null : owner.configuredNetwork.SSID);
        }
    }
}
