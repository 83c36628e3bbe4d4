package com.galvevio.master.repository;

/**
 * Hands each found message to the observer's listener; errors and completion are ignored.
 */
class SmsSubscriber extends rx.Subscriber<SmsRecord> {
    final SmsObserver owner;

    SmsSubscriber(SmsObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(SmsRecord result) {
        if (owner.listener != null) {
            owner.listener.accept(result);
        }
    }
}
