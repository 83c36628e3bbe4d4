/*
 * Hosts the web home page for a logged-in user and sends anyone else to the login screen. When
 * logged in, onCreate tags crash reports and analytics with the username, attaches a JsBridge to a
 * new WebContainer, fills the frame with it and loads the home URL while the spinner runs. Among
 * the callback methods, onLogout clears the account and the local Realm data and returns to login.
 * onScanAnswerCard parses a paper id from JSON and opens ScanActivity. The Realm instance lives
 * from onCreate to onDestroy.
 */
package com.galvevio.teacher.visible;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.analytics.agent.AnalyticsAgent;
import com.syrovo.common.util.Asserts;
import com.google.gson.Gson;
import com.galvevio.master.base.web.WebContainer;
import com.galvevio.master.session.AppSession;
import com.galvevio.teacher.R;
import com.galvevio.teacher.bridge.JsBridge;
import com.galvevio.teacher.config.AppConstants;
import com.galvevio.teacher.model.account.AccountManager;
import com.galvevio.teacher.model.data.LogoutHelper;
import com.galvevio.teacher.ui.TeacherCallback;
import com.galvevio.teacher.visible.js.JsObject;
import com.galvevio.teacher.visible.model.gson.PaperId;
import com.tencent.bugly.crashreport.CrashReport;
import com.victor.loading.rotate.RotateLoading;

import io.realm.Realm;

public class MainActivity extends BaseActivity
        implements TeacherCallback, JsObject.JsCall {

    private static final String TAG = MainActivity.class.getSimpleName();

    @Bind(R.id.mainContainer)
    FrameLayout mContainer;
    @Bind(R.id.progressView)
    RotateLoading mProgressView;

    private Realm realm;

    private AccountManager accountManager;

    private WebContainer webContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        accountManager = AccountManager.getInstance(this);
        if (accountManager.isLoggedIn()) {
            // Both reporters get the same username, so crash records and analytics records can be
            // matched by user.
            CrashReport.setUserId(AppSession.getInstance().getAccount().getUsername());
            AnalyticsAgent.setUserId(AppSession.getInstance().getAccount().getUsername());
            webContainer = new WebContainer(this);
            new JsBridge(this).attach(webContainer);
            // -1 and -1 are MATCH_PARENT for width and height, so the web view fills the
            // container.
            mContainer.addView(webContainer, -1, -1);
            mProgressView.start();
            webContainer.load(AppConstants.HOME_URL, new MainLoadCallback(this));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            // finish removes this activity, so pressing back from the login screen does not return
            // to an empty main screen.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsAgent.onResume(this);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's own history, and the activity closes only when that
        // history has nowhere left to go.
        if (webContainer.canGoBack()) {
            webContainer.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent: " + intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {

    }

    @Override
    public void onLogout() {
        accountManager.logout();
        // The account is logged out first; then the data in this activity's open Realm is cleared
        // before the login screen replaces this one.
        LogoutHelper.getInstance(this).clearData(realm);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onCreateClass(CharSequence name) {
        Log.e("chris", "onCreateClass: " + name);
    }

    @Override
    public void onAddClassFinish() {

    }

    @Override
    public void onScanAnswerCard(String param) {
        // param must be JSON carrying a paper id. Gson yields null for an empty or null string, so
        // both the object and its id are checked.
        PaperId paperId = new Gson().fromJson(param, PaperId.class);
        Asserts.notNull(paperId);
        Asserts.notNull(paperId.getPaperId());
        try {
            // Any exception thrown while starting the scan is logged and not rethrown, so the
            // caller never sees it.
            ScanActivity.start(this, paperId.getPaperId());
        } catch (Exception e) {
            Log.e("chris", "error : ", e);
        }
    }

    @Override
    public void onFindPasswordFinish() {

    }

    @Override
    public void onRegisterFinish() {

    }
}
