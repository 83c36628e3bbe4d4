/*
 * Subscriber for the first login stage. A successful response starts the token stage through
 * loginWithBridge, passing two small callbacks that route its outcome back to this subscriber's
 * own callbacks. An unsuccessful response reports the server's message. A null response or a
 * stream error reports a fixed wrong-credentials message.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.SchoolListResponse;

import rx.Subscriber;

class PhoneLoginSubscriber extends Subscriber<SchoolListResponse> {

    final ValueCallback2<String> loginCallback;
    final Action successCallback;

    final String phone;
    final String password;
    final AccountManager manager;

    PhoneLoginSubscriber(AccountManager manager, ValueCallback2<String> callback, Action success, String phone, String password) {
        this.manager = manager;
        this.loginCallback = callback;
        this.successCallback = success;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (loginCallback != null) {
            loginCallback.accept("手机号或密码错误");
        }
    }

    @Override
    public void onNext(SchoolListResponse result) {
        if (result != null && result.isSuccess()) {
            PhoneLoginRetryCallback callback = new PhoneLoginRetryCallback(this);
            PhoneLoginErrorCallback callback2 = new PhoneLoginErrorCallback(this);
            // This runs on the main thread; loginWithBridge moves the token request back onto the
            // io scheduler.
            manager.loginWithBridge(phone, password, callback, callback2);
        } else {
            if (loginCallback != null) {
                loginCallback.accept(result != null ? result.getMsg() : "手机号或密码错误");
            }
        }
    }
}
