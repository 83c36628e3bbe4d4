/*
 * Maps the reset-password outcome to one of two callbacks: success as a bare Action, failure as a
 * message string. A transport error or a null response yields the fixed text "重置失败". A response
 * marked unsuccessful yields the server's own message instead.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.BaseResponse;

import rx.Subscriber;

/**
 * 重置密码订阅者
 */
class ResetPasswordSubscriber extends Subscriber<BaseResponse> {
    final ValueCallback2<String> errorCallback;
    final Action successCallback;

    ResetPasswordSubscriber(ApiClient apiClient, ValueCallback2<String> errorCallback, Action successCallback) {

        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (errorCallback != null) {
            errorCallback.accept("重置失败");
        }
    }

    @Override
    public void onNext(BaseResponse response) {
        // Null is checked first. For example, a response with isSuccess false and message "X"
        // calls errorCallback with "X", and successCallback is not run.
        if (response == null) {
            if (errorCallback != null) {
                errorCallback.accept("重置失败");
            }
        } else {
            if (response.isSuccess()) {
                if (successCallback != null) {
                    successCallback.run();
                }
            } else {
                if (errorCallback != null) {
                    // The server text is passed on unchanged, so callers must expect any string
                    // here.
                    errorCallback.accept(response.getMsg());
                }
            }
        }
    }
}
