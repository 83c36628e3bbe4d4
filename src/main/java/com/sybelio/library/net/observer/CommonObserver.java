package com.sybelio.library.net.observer;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one request made through RxRestfulClient: the answer goes to onSuccess, a failure
 * to onError(String) with a message fit for the user, which hands it to onFailure unless a
 * subclass takes it there.
 */
public abstract class CommonObserver<T> implements Observer<T> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(messageOf(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * Stops listening; the request is dropped.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    protected abstract void onSuccess(T t);

    protected void onError(String errorMsg) {
        onFailure(errorMsg);
    }

    protected void onFailure(String errorMsg) {
    }

    static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            return String.format("%s(%d)", "数据异常,请稍后重试", ((HttpException) e).code());
        }
        if (e instanceof IOException) {
            return "网络异常，请检查后重试";
        }
        return e == null || e.getMessage() == null ? "请求失败" : e.getMessage();
    }
}
