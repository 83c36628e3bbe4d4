package com.sybelio.library.net.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request whose answer is taken as plain text: a(message) on failure, b(content)
 * with the body.
 */
public abstract class StringObserver implements Observer<String> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        b(s);
    }

    @Override
    public void onError(Throwable e) {
        a(CommonObserver.messageOf(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void a(String msg);

    protected abstract void b(String content);
}
