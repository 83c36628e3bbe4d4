/*
 * Signs a user in. onCreate makes the system bars translucent on KitKat and later, binds the form,
 * and gives the login button a LoginClickListener. attemptLogin checks both fields, then disables
 * the form, shows progress and starts an AccountManager login on an IO thread, with LoginCallback
 * receiving the result on the main thread. onLoginSuccess opens MainActivity with hasLogin set.
 * onLoginFailure re-enables the form and shows the error hint.
 */
package com.galvevio.teacher.visible;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dd.processbutton.iml.ActionProcessButton;
import com.galvevio.teacher.R;
import com.galvevio.teacher.model.account.AccountManager;
import com.galvevio.teacher.model.account.LoginRequest;
import com.galvevio.teacher.model.account.LoginResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends Activity {

    static final String TAG = LoginActivity.class.getSimpleName();

    static {
        // The static block runs once, when the class is first loaded; if the library cannot be
        // found, loading throws UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("myjni");
    }

    @Bind(R.id.loginForm) ViewGroup mLoginForm;
    @Bind(R.id.userEdit) TextView mUserEdit;
    @Bind(R.id.pswdEdit) TextView mPswdEdit;
    @Bind(R.id.loginButton) ActionProcessButton mLoginButton;
    @Bind(R.id.errorHint) TextView mErrorHint;

    private AccountManager loginService;
    /**
     * Kept so that a new attempt can unsubscribe the previous one, leaving only the latest
     * subscriber able to deliver a result.
     */
    private rx.Subscriber<LoginResult> loginSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent status and navigation bars
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);
        mLoginButton.setMode(ActionProcessButton.Mode.ENDLESS);
        loginService = AccountManager.getInstance(getApplicationContext());

        mLoginButton.setClickable(true);
        mLoginButton.setOnClickListener(new LoginClickListener(this));
    }

    void attemptLogin() {
        CharSequence userName = mUserEdit.getText();
        CharSequence password = mPswdEdit.getText();
        mLoginButton.clearAnimation();

        // Only the first empty field is shaken; when both are empty, only the user name field
        // moves.
        if (TextUtils.isEmpty(userName)) {
            mUserEdit.clearAnimation();
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            mUserEdit.startAnimation(shake);
        } else if (TextUtils.isEmpty(password)) {
            mPswdEdit.clearAnimation();
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            mPswdEdit.startAnimation(shake);
        } else {
            LoginRequest loginRequest = new LoginRequest(userName.toString(),
                    password.toString());
            // The form is disabled before the request starts, so the button cannot fire another
            // login while this one is pending.
            showProgress();
            // Unsubscribing any earlier subscriber before the field is replaced stops a stale
            // attempt from calling back after the new one has begun.
            cancelPendingLogin();
            loginSubscription = new LoginCallback(this);
            loginService.login(loginRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loginSubscription);
        }
    }

    private void cancelPendingLogin() {
        if (loginSubscription != null && !loginSubscription.isUnsubscribed()) {
            loginSubscription.unsubscribe();
        }
    }

    final void onLoginSuccess() {
        // 100 marks completion on the button; the other states used are 30 in showProgress and 0
        // on failure.
        mLoginButton.setProgress(100);
        finish();
        // This call must follow finish to replace its exit animation; 0 means no enter animation.
        overridePendingTransition(0, R.anim.zoom_out);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("hasLogin", true);
        startActivity(intent);
    }

    final void onLoginFailure() {
        setFormEnabled(true);
        mLoginButton.setProgress(0);
        mErrorHint.setVisibility(View.VISIBLE);
    }

    private void showProgress() {
        mErrorHint.setVisibility(View.GONE);
        setFormEnabled(false);
        mLoginButton.setProgress(30);
    }

    private void setFormEnabled(boolean enabled) {
        mUserEdit.setEnabled(enabled);
        mPswdEdit.setEnabled(enabled);
        mLoginButton.setEnabled(enabled);
    }
}
