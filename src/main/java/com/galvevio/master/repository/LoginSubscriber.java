/*
 * Final subscriber of the token request made by loginWithBridge. A non-empty access token counts
 * as success: the phone and password are saved as a Session, analytics gets the user id, phone and
 * name and records a login, and the success action runs. An empty or null token, or any stream
 * error, sends the same fixed failure message to the error callback. Results arrive on the main
 * thread because of observeOn in loginWithBridge.
 */
package com.galvevio.master.repository;

import android.text.TextUtils;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.analytics.AnalyticsManager;
import com.galvevio.master.service.net.base.TokenResult;
import com.galvevio.master.service.storage.StorageManager;
import com.galvevio.master.service.storage.a.Session;

import rx.Subscriber;

class LoginSubscriber extends Subscriber<TokenResult> {

    final ValueCallback2<String> loginCallback;
    final String phone;
    final String password;
    final Action successCallback;
    final AccountManager manager;

    LoginSubscriber(AccountManager manager, ValueCallback2<String> onLogin2, String phone, String password, Action onLoginSuccess) {
        this.manager = manager;
        this.loginCallback = onLogin2;
        this.phone = phone;
        this.password = password;
        this.successCallback = onLoginSuccess;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (loginCallback != null) {
            loginCallback.accept("登录失败");
        }
    }

    @Override
    public void onNext(TokenResult result) {
        if (!TextUtils.isEmpty(result.getAccessToken())) {
            Session session = new Session();
            session.setPhone(phone);
            session.setPassword(password);
            StorageManager.getInstance().saveSession(session);

            // The id and name are read from SessionCookieManager, which ProfileSaveAction filled
            // during the first login stage.
            AnalyticsManager.getInstance().setUserInfo(manager.getUserId(), phone, manager.getUserName());
            AnalyticsManager.getInstance().getBehaviorTracker().trackLogin();

            if (successCallback != null) {
                successCallback.run();
            }
        } else {
            if (loginCallback != null) {
                loginCallback.accept("登录失败");
            }
        }
    }
}
