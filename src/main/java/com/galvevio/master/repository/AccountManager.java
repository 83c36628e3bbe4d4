/*
 * Singleton for account work: phone login, session checks, registration and password-reset
 * requests, a cached course list, item search and SMS code capture. Login runs in two stages:
 * login() calls ApiClient.login and ProfileSaveAction stores the response's schools as cookies,
 * then PhoneLoginSubscriber calls loginWithBridge for a token that TokenSaveAction saves before
 * LoginSubscriber records the session. The Rx chains here subscribe on the io scheduler and
 * observe on the main thread, so the caller's callbacks for login and search run on the UI thread.
 */
package com.galvevio.master.repository;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.syrovo.jni.JniBridge;
import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.cookie.SessionCookieManager;
import com.galvevio.master.service.net.ApiClient;
import com.galvevio.master.service.net.base.NamePair;
import com.galvevio.master.service.net.base.RegisterResponse;
import com.galvevio.master.service.net.base.Region;
import com.galvevio.master.service.net.base.SchoolItem;
import com.galvevio.master.service.storage.StorageManager;
import com.galvevio.master.service.storage.a.Session;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountManager {

    private static final String TAG = AccountManager.class.getSimpleName();
    private static AccountManager instance;
    /**
     * Package-private so the course-list callbacks can fill it; null means not loaded yet, and
     * once it is set getCourses returns it without reloading.
     */
    List<Region> cachedCourses;
    private SmsObserver smsObserver;
    private NamePair user;

    private AccountManager() {
    }

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /**
     * Second login stage: requests a token using two values from a new JniBridge plus the phone
     * and password. TokenSaveAction stores the token on the io thread before LoginSubscriber sees
     * the result on the main thread.
     */
    final void loginWithBridge(final String phoneNumber, final String password, final Action onSuccess, final ValueCallback2<String> onError) {
        JniBridge jniBridge = new JniBridge();
        ApiClient.getInstance()
                .requestToken(jniBridge.getCI(), jniBridge.getCS(), phoneNumber, password)
                .doOnNext(new TokenSaveAction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this, onError, phoneNumber, password, onSuccess));
    }

    public void login(String phone, String pwd, Action onSuccess, ValueCallback2<String> onError) {
        PhoneLoginSubscriber subscriber = new PhoneLoginSubscriber(this, onError, onSuccess, phone, pwd);
        ApiClient.getInstance().login(phone, pwd).doOnNext(new ProfileSaveAction(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public boolean isLoggedIn() {
        // Needs both a stored session token and a cookie session; either one alone counts as
        // logged out.
        return StorageManager.getInstance().hasUserSession() && SessionCookieManager.getInstance().hasSession();
    }

    public String getUserToken() {
        return StorageManager.getInstance().getUserSession();
    }

    public String getUserName() {
        return SessionCookieManager.getInstance().getUsername();
    }

    public String getUserId() {
        return SessionCookieManager.getInstance().getUid();
    }

    public Session getUserInfo() {
        return StorageManager.getInstance().ensureRealmsOpen();
    }

    public void reset() {
        onInit();
    }

    public void clearUserInfo() {
        StorageManager.getInstance().closeRealms();
    }

    private void onInit() {

    }

    public NamePair getUser() {
        return user;
    }

    public void setUser(NamePair user) {
        this.user = user;
    }

    /**
     * A null callback loads nothing. The order is memory cache, then network when more than
     * 86,400,000 ms (24 hours) have passed since the stored fetch time, else storage. For example,
     * with a last fetch at 0, a current time of 90,000,000 fetches from the network and 80,000,000
     * reads storage.
     */
    public void getCourses(ValueCallback2<List<Region>> callback) {
        if (callback != null) {
            if (cachedCourses != null) {
                callback.accept(cachedCourses);
            } else {
                long lastTime = StorageManager.getInstance().getLastFetchTime();

                // Refresh from the network at most once a day, otherwise read from storage first
                if (System.currentTimeMillis() - lastTime > 1000 * 60 * 60 * 24) {
                    // Stored before the request starts, so a failed fetch still holds off the next
                    // network attempt for a day.
                    StorageManager.getInstance().setLastFetchTime(System.currentTimeMillis());
                    fetchCourses(callback);
                } else {
                    loadCoursesFromStorage(callback);
                }
            }
        }
    }

    private void fetchCourses(ValueCallback2<List<Region>> callback) {
        SchoolListCallback callback2 = new SchoolListCallback(this, callback);
        CourseListLoadCallback callback1 = new CourseListLoadCallback(this, callback, callback2);
        ApiClient.getInstance().getClasses(callback1);
    }

    private void loadCoursesFromStorage(ValueCallback2<List<Region>> callback) {
        SchoolListLoader callback2 = new SchoolListLoader(this, callback);
        CourseListFallbackCallback callback1 = new CourseListFallbackCallback(this, callback, callback2);
        StorageManager.getInstance().loadRegions(callback1);
    }

    /**
     * A null callback skips the search entirely. ItemSubscriber drops errors and null matches, so
     * in those cases the callback is not called.
     */
    public void queryItems(final String query, final List<SchoolItem> items, final ValueCallback2<SchoolItem> callback) {
        if (callback != null) {
            ItemSubscriber subscriber = new ItemSubscriber(this, callback);
            rx.Observable.create(new ItemQueryAction(this, query, items))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    public void requestWithCallbacks(String phone, ValueCallback2 onSuccess, ValueCallback2 onError) {
        ApiClient.getInstance().sendRegisterCode(phone, onSuccess, onError);
    }

    public void submitDetails(String code, String phone, String password, String schoolId, String type, ValueCallback2<RegisterResponse> onSuccess, ValueCallback2<String> onError) {
        ApiClient.getInstance().register2(code, phone, password, schoolId, type, onSuccess, onError);
    }

    public void requestByName(String phone, ValueCallback2 onSuccess, ValueCallback2 onError) {
        ApiClient.getInstance().sendResetCode(phone, onSuccess, onError);
    }

    public void submitWithAction(String phone, String code, String password, Action onSuccess, ValueCallback2<String> onError) {
        ApiClient.getInstance().resetPassword(phone, code, password, onSuccess, onError);
    }

    public void registerSmsObserver(Context context, ValueCallback2<String> callback) {
        smsObserver = new SmsObserver(context, new Handler(), new SmsCodeListener(this, callback));
        Uri uri = Uri.parse("content://sms");
        context.getContentResolver().registerContentObserver(uri, true, smsObserver);
    }

    public void unregisterSmsObserver(Context context) {
        if (smsObserver != null) {
            context.getContentResolver().unregisterContentObserver(smsObserver);
            smsObserver = null;
        }
    }

    /**
     * Clears only in-memory state; the stored token, cookies and fetch time remain. isLoggedIn is
     * therefore unchanged, and the next getCourses goes through the daily check again.
     */
    public void clearSession() {
        cachedCourses = null;
        user = null;
    }
}
