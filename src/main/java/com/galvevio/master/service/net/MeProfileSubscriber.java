/*
 * Relays the AccountResponse from getMeProfile2 and logs the message on each path. The error
 * callback is a bare Action, so the cause of a failure is visible only in the log.
 */
package com.galvevio.master.service.net;

import android.util.Log;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.AccountResponse;

import rx.Subscriber;

/**
 * 获取我的信息
 */
class MeProfileSubscriber extends Subscriber<AccountResponse> {

    final ValueCallback2<AccountResponse> successCallback;
    final Action errorCallback;

    MeProfileSubscriber(ApiClient apiClient, Action errorCallback, ValueCallback2<AccountResponse> successCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e("king","getMeProfile-getMsg"+e.getMessage());
        if (errorCallback != null) {
            errorCallback.run();
        }
    }

    @Override
    public void onNext(AccountResponse response) {
        // The response is not checked for success here; callers must look at it themselves. A null
        // callback is simply skipped.
        Log.e("king","getMeProfile-getMsg"+response.getMsg());
        if (successCallback != null) {
            successCallback.accept(response);
        }
    }
}
