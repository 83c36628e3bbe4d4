/*
 * Serves as the one storage entry point: a single process-wide instance routes each call to Realm,
 * two preference wrappers or a file helper. Realm data lives in an app-wide file and a per-user
 * file named after the current user id; both are opened lazily on the main thread and cached until
 * closed. Preferences are split the same way, and structured values are saved as JSON text through
 * CustomGson. File and bitmap work runs on RxJava's IO scheduler and reports on the main thread.
 * init must run before anything that needs the context, and clearLogin must run when the signed-in
 * user changes.
 */
package com.galvevio.master.service.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.util.TimeUtil;
import com.galvevio.biz.bean.INetLog;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.manager.SszTeacherInfoManager;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.ClientMainConfigResultBean;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.GetMessageResultBean;
import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.net.bean.GetSchoolsResultBean;
import com.galvevio.master.service.net.bean.GetTeachBookBean;
import com.galvevio.master.service.net.bean.PaperBean;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.net.bean.SplashScreenResultBean;
import com.galvevio.master.service.net.bean.arrange.GetAnonymousReport;
import com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean;
import com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.net.bean.arrange.GetPapersResultBean;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.master.service.net.bean.arrange.PaperGroupStudentScoreRankBean;
import com.galvevio.master.service.net.bean.arrange.PaperGroupWrongQuesProfileBean;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupPapersResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentPapersResultBean;
import com.galvevio.master.service.net.bean.group.GetSuitPaperResultBean;
import com.galvevio.master.service.storage.bean.NetLogBean;
import com.galvevio.master.service.storage.dao.ArrangeDao;
import com.galvevio.master.service.storage.dao.ClassDao;
import com.galvevio.master.service.storage.dao.LogDao;
import com.galvevio.master.service.storage.dao.PaperDao;
import com.galvevio.master.service.storage.dao.ScannerDao;
import com.galvevio.master.service.storage.dao.SchoolDao;
import com.galvevio.master.service.storage.file.FileService;
import com.galvevio.master.service.storage.file.FileUtil;
import com.galvevio.master.service.storage.preferences.PersonSharedPreferences;
import com.galvevio.master.service.storage.preferences.UserSharedPreferences;
import com.galvevio.master.service.web.WebService;
import com.galvevio.master.utils.Check;
import com.sybelio.utils.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmError;
import io.realm.exceptions.RealmFileException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements RealmProvider and passes itself into each DAO constructor below, so the DAOs reach
 * the same cached realm instances that this service opens and closes.
 */
public class StorageService implements RealmProvider {

    private static final String TAG = StorageService.class.getSimpleName();

    // APP realm
    private final static long APP_SCHEMA_VERSION = 3;
    /**
     * Both configurations allow deleting the realm when a migration is needed, so a schema change
     * that needs migration wipes the file and its cached data instead of converting it.
     */
    private final static long PERSON_SCHEMA_VERSION = 4;
    /**
     * A fixed file name, so this realm's contents are shared by every account that signs in on the
     * device.
     */
    private final static String APP_REALM_NAME = "v1.app.realm";
    /**
     * Per-user file names are prefix, uid and suffix joined; for uid "42" the file is
     * "v1.person.42.realm", which keeps each account's cached data in its own file.
     */
    private static final String PERSON_REALM_NAME_PREFIX = "v1.person.";
    private static final String REALM_NAME_SUFFIX = ".realm";

    /**
     * Cached instances, opened on first request and set back to null on close so the next getter
     * call reopens them instead of returning a closed realm.
     */
    private Realm appRealm;
    private Realm personRealm;

    /**
     * Private so that instances come only from getsInstance.
     */
    private StorageService() {
    }

    /**
     * Built anew on each call, but only used while appRealm is null, so in practice once per open.
     */
    private RealmConfiguration getAppRealmConfiguration() {
        return new RealmConfiguration.Builder()
                .name(APP_REALM_NAME)
                .deleteRealmIfMigrationNeeded()
                .modules(new AppSchema())
                .schemaVersion(APP_SCHEMA_VERSION)
                .build();
    }

    @Override
    public Realm getAppRealm() {
        // Realm instances are tied to the thread that opened them, and one cached field is shared
        // by all callers, so the getter asserts through Check that it runs on the main looper
        // thread.
        Check.beTrue(Thread.currentThread() == Looper.getMainLooper().getThread());

        // Repeated calls return the same object until closeAppRealm or closeRealm resets the
        // field.
        if (appRealm == null) {
            appRealm = Realm.getInstance(getAppRealmConfiguration());
        }
        return appRealm;
    }

    private void closeAppRealm() {
        if (appRealm != null) {
            // The field is nulled after closing so a later getAppRealm opens a fresh instance.
            appRealm.close();
            appRealm = null;
        }
    }

    private RealmConfiguration getPersonRealmConfiguration(String uid) {
        RealmConfiguration config;
        // The uid is asserted non-null and non-empty through Check; if an empty uid still reaches
        // the branch below, the shared name "v1.person.unknown.realm" is used rather than a name
        // with an empty id.
        Check.notNull(uid);
        Check.notEmpty(uid);
        String realmName;
        if (TextUtils.isEmpty(uid)) {
            realmName = "v1.person.unknown" + REALM_NAME_SUFFIX;
        } else {
            realmName = PERSON_REALM_NAME_PREFIX + uid + REALM_NAME_SUFFIX;
        }
        // Same builder settings as the app configuration, but with the person schema module and
        // version, so the two realms keep their own schemas in separate files.
        config =  new RealmConfiguration.Builder()
                .name(realmName)
                .deleteRealmIfMigrationNeeded()
                .modules(new PersonSchema())
                .schemaVersion(PERSON_SCHEMA_VERSION)
                .build();

        return config;
    }

    @Override
    public Realm getPersonRealm() {
        Check.beTrue(Thread.currentThread() == Looper.getMainLooper().getThread());

        if (personRealm == null) {
            // The file is picked from getUserId only at first open; after another user signs in,
            // the cached realm still points at the previous user's file until closePersonRealm
            // runs, which clearLogin does.
            personRealm = Realm.getInstance(getPersonRealmConfiguration(getUserId()));
        }
        return personRealm;
    }

    private void closePersonRealm() {
        if (personRealm != null) {
            personRealm.close();
            personRealm = null;
        }
    }

    /**
     * Closes both cached realms; the getters reopen them lazily on their next call.
     */
    public void closeRealm(){
        closePersonRealm();
        closeAppRealm();
    }

    /**
     * Each DAO is created on first use and then reused; the synchronized getters stop two threads
     * from building separate instances of the same DAO.
     */
    private SchoolDao schoolDao;

    private synchronized SchoolDao getSchoolDao() {
        if (schoolDao == null) {
            schoolDao = new SchoolDao(this);
        }
        return schoolDao;
    }

    private ClassDao classDao;

    private synchronized ClassDao getClassDao() {
        if (classDao == null) {
            classDao = new ClassDao(this);
        }
        return classDao;
    }

    private PaperDao paperDao;

    private synchronized PaperDao getPaperDao() {
        if (paperDao == null) {
            paperDao = new PaperDao(this);
        }
        return paperDao;
    }

    private ArrangeDao arrangeDao;

    private synchronized ArrangeDao getArrangeDao() {
        if (arrangeDao == null) {
            arrangeDao = new ArrangeDao(this);
        }
        return arrangeDao;
    }

    private ScannerDao scannerDao;

    private synchronized ScannerDao getScannerDao() {
        if (scannerDao == null) {
            scannerDao = new ScannerDao(this);
        }
        return scannerDao;
    }

    private LogDao logDao;

    private synchronized LogDao getLogDao() {
        if (logDao == null) {
            logDao = new LogDao(this);
        }
        return logDao;
    }

    /**
     * Cached only for a signed-in user; clearLogin sets it back to null so the next access builds
     * a wrapper for the id stored at that time.
     */
    private PersonSharedPreferences personSharedPreferences;

    private synchronized PersonSharedPreferences getPersonSharedPreferences() {
        // Reading the user id may pull id, name and phone from web cookies through
        // tryGetWebCookieUserInfo when none is stored yet.
        String personId = getUserId();

        // This wrapper is built on each call and never cached, so a later login does not reuse it.
        if (TextUtils.isEmpty(personId)) { // 用户未登陆之前的临时的用户配置
            return new PersonSharedPreferences(context, "");
        }

        // The cached wrapper is not checked against the current id; it stays bound to the first
        // non-empty id seen until clearLogin clears the field.
        if (personSharedPreferences == null) {
            personSharedPreferences = new PersonSharedPreferences(context, personId);
        }
        return personSharedPreferences;
    }

    private UserSharedPreferences userSharedPreferences;

    /**
     * One wrapper for the whole process, built from the stored context; clearLogin empties its
     * contents but keeps the object.
     */
    private synchronized UserSharedPreferences getUserSharedPreferences() {
        if (userSharedPreferences == null) {
            userSharedPreferences = new UserSharedPreferences(context);
        }
        return userSharedPreferences;
    }

    private FileService fileService;

    /**
     * FileService is built without a context; the calls that need one, such as noticeSystemAlbum
     * and ensureAssetsFileInSD, receive the stored context per call.
     */
    private synchronized FileService getFileService() {
        if (fileService == null) {
            fileService = new FileService();
        }
        return fileService;
    }

    /**
     * Set by init; every preference wrapper and the context-taking file calls read it, so none of
     * them may run before init.
     */
    private Context context;

    public void init(Context context) {
        this.context = context;

        // Realm.init must come before any configuration or instance access, including the lazy
        // realm getters above.
        Realm.init(context);

        // This default configuration is separate from the app and person configurations, which
        // name their own files; only the default realm is probed and repaired here.
        RealmConfiguration conf = new RealmConfiguration.Builder().build();
        Realm.setDefaultConfiguration(conf);

        try {
            // Opening and at once closing the default instance tests that its file can be opened;
            // if this throws RealmError or RealmFileException, the file is deleted and the
            // configuration set again, so later default opens start from an empty realm.
            Realm.getDefaultInstance().close();
        } catch (RealmError | RealmFileException e) {
            recreateRealm(conf);
        }
    }

    /**
     * Deletes the default realm that could not be opened and sets its configuration again.
     *
     * @param defaultRealmConfiguration configuration of the default realm
     */
    private void recreateRealm(RealmConfiguration defaultRealmConfiguration) {
        // Deletion happens before the configuration is registered again, so the next open of the
        // default realm creates a new file.
        Realm.deleteRealm(defaultRealmConfiguration);
        Realm.setDefaultConfiguration(defaultRealmConfiguration);
    }

    private static StorageService sInstance;

    /**
     * Synchronized lazy singleton; the instance holds no context until init is called on it.
     */
    public synchronized static StorageService getsInstance() {
        if (sInstance == null) {
            sInstance = new StorageService();
        }
        return sInstance;
    }

    // For SharedPreferences

    public void removeSharedPreferences(String key) {
        // Removes the key from the first store that holds it, checking user preferences before
        // person preferences; if both hold the key only the user copy goes, and a missing key
        // changes nothing.
        if (getUserSharedPreferences().contains(key)) {
            getUserSharedPreferences().remove(key);
            return;
        }
        if (getPersonSharedPreferences().contains(key)) {
            getPersonSharedPreferences().remove(key);
            return;
        }
    }

    public void setSharedPreferences(String key, Object value) {
        // A null value is taken as a request to delete the key rather than to store null.
        if (value == null) {
            removeSharedPreferences(key);
            return;
        }
        // Routing rule: a key already present in user preferences is overwritten there; any other
        // key, including a new one, goes to person preferences, so a first write of a new key
        // lands in the person store and stays there on later writes.
        if (getUserSharedPreferences().contains(key)) {
            getUserSharedPreferences().set(key, value);
            return;
        }
        getPersonSharedPreferences().set(key, value);
    }

    public Map<String, ?> getSharedPreferencesAll() {
        // Merges both stores into a new map; person entries are added second, so when both hold
        // the same key the person value wins.
        Map<String, Object> data = new HashMap<>();
        Map<String, ?> userPrefs = getUserSharedPreferences().getAll();
        if (userPrefs != null) {
            data.putAll(userPrefs);
        }
        Map<String, ?> personPrefs = getPersonSharedPreferences().getAll();
        if (personPrefs != null) {
            data.putAll(personPrefs);
        }
        return data;
    }

    public void clearLogin() {
        // Dropping the cached person wrapper makes the next getPersonSharedPreferences call
        // rebuild it for whatever user id is then stored.
        personSharedPreferences = null;
        // User-level values such as the stored id and token are read through this wrapper, which
        // is cleared here.
        getUserSharedPreferences().clear();
        // Closing the person realm makes the next getPersonRealm open the file for the
        // then-current user id.
        closePersonRealm();
    }

    // For Logs

    public List<INetLog> getNetLogList() {
        // Network logs are kept through LogDao, created on first use.
        return getLogDao().getNetLogList();
    }

    public void deleteAllNetLog() {
        getLogDao().deleteAllNetLog();
    }

    public void saveNetLog(NetLogBean netLog) {
        getLogDao().saveNetLog(netLog);
    }

    // For File

    public void deleteFile(String fileName) {
        // Runs on the caller's thread, unlike the callback-based file methods below.
        getFileService().deleteFile(fileName);
    }

    /**
     * Passes the stored context because FileService is built without one.
     */
    public void noticeSystemAlbum(String filePath) {
        getFileService().noticeSystemAlbum(context, filePath);
    }

    public void getFile(String fileName, SszAction1<File> action) {
        // The lookup runs inside OnSubscribe so it executes on the IO scheduler; it emits one
        // value and completes, and the value is delivered on the main thread.
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                File file = getFileService().getFile(fileName);
                subscriber.onNext(file);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        // The callback is optional; with a null action the work is still done and
                        // its result is dropped.
                        if (action != null) {
                            action.call(file);
                        }
                    }
                });
    }

    public void getFileFromYuvBitmapBytes(final byte[] yuvBytes, final int width, final int height, final int rotate, final String fileName, SszAction1<File> action) {
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                // Hands the bytes, width, height, rotation and file name to FileUtil on the IO
                // scheduler, then delivers the resulting file on the main thread.
                File file = FileUtil.getFileFromYuvBitmapBytes(yuvBytes, width, height, rotate, fileName);
                subscriber.onNext(file);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        if (action != null) {
                            action.call(file);
                        }
                    }
                });
    }

    public void saveBitmap(final String fileName, final Bitmap bitmap, SszAction1<File> action) {
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                // The bitmap is captured by the closure and used on the IO thread, so the caller
                // should leave it intact until the callback runs.
                File file = getFileService().saveBitmap(fileName, bitmap);
                subscriber.onNext(file);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        if (action != null) {
                            action.call(file);
                        }
                    }
                });
    }

    public void getScaleZoomOutBitmap(String fileName, int maxWidth, int maxHeight, SszAction1<Bitmap> action) {
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // Same IO-then-main-thread pattern as getFile; FileService does the scaling within
                // the given maximum width and height.
                Bitmap bitmap = getFileService().getScaleZoomOutBitmap(fileName, maxWidth, maxHeight);
                subscriber.onNext(bitmap);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        if (action != null) {
                            action.call(bitmap);
                        }
                    }
                });
    }

    // 同步返回
    public Bitmap getScaleZoomOutBitmap(String fileName, int maxWidth, int maxHeight) {
        // Blocking variant: the same FileService call runs on the current thread, so on the main
        // thread it holds the UI for as long as FileService takes.
        return getFileService().getScaleZoomOutBitmap(fileName, maxWidth, maxHeight);
    }

    /**
     * Synchronous check on the caller's thread.
     */
    public boolean hasScanBitmap(String fileName) {
        return getFileService().hasScanBitmap(fileName);
    }

    /**
     * Emits each model name on the IO scheduler, copies missing ones into place and reports on the
     * main thread: onPrepared after all names are processed, onFailed if the chain errors. Both
     * actions are called without null checks, so callers must pass non-null ones.
     */
    public void prepareTensorFlowFile(SszAction0 onPrepared, SszAction0 onFailed) {

        // 现在的的加载策略是先判断是否有，如果有不copy，如果没有就拷贝
        // 之后看到文件重新去判断一次

        Observable.from(FileService.modelNames)
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String modelName) {
                        // A failed copy's IOException is only printed, so that model name maps to
                        // false instead of stopping the chain; the second check records whether
                        // the copy produced the file.
                        boolean result = FileUtil.isFileExist(FileService.assetsDir + modelName);
                        if (!result) {
                            try {
                                getFileService().ensureAssetsFileInSD(context, modelName);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            result = FileUtil.isFileExist(FileService.assetsDir + modelName);
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {

                    @Override
                    public void onCompleted() {
                        // Completion follows the last mapped name whatever true or false values
                        // were emitted, since onNext ignores them.
                        onPrepared.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only when something in the chain throws outside the handled
                        // IOException, for example an unchecked exception from the existence check
                        // or the copy.
                        onFailed.call();
                    }

                    @Override
                    public void onNext(Boolean result) {
                    }
                });
    }

    public void clearTensorFlowFile() {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Deletes the files under FileService.assetsDir off the main thread; callers get
                // no callback for this.
                FileUtil.deleteFiles(FileService.assetsDir);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                });
    }

    // For User Info

    public String getAssessToken() {
        return getUserSharedPreferences().getAssessToken();
    }

    public String getHomeUrl() {
        return getUserSharedPreferences().getHomeUrl();
    }

    public String getUserId() {
        // Only a null stored id triggers the cookie lookup; an empty string is returned as is
        // without consulting cookies.
        if (getUserSharedPreferences().getUserId() == null) {
            tryGetWebCookieUserInfo();
        }

        String userId = getUserSharedPreferences().getUserId();
        // Never returns null: a missing id becomes "", which getPersonSharedPreferences treats as
        // not logged in.
        return userId == null ? "" : userId;
    }

    public String getUserName() {
        // Same cookie fallback and empty-string default as getUserId, applied to the name.
        if (getUserSharedPreferences().getUserName() == null) {
            tryGetWebCookieUserInfo();
        }
        String userName = getUserSharedPreferences().getUserName();
        return userName == null ? "" : userName;
    }

    public String getUserPhone() {
        // Same cookie fallback and empty-string default, applied to the phone.
        if (getUserSharedPreferences().getUserPhone() == null) {
            tryGetWebCookieUserInfo();
        }
        String userPhone = getUserSharedPreferences().getUserPhone();
        return userPhone == null ? "" : userPhone;
    }

    public void saveUserPhone(final String userPhone) {
        getUserSharedPreferences().saveUserPhone(userPhone);
    }

    public void saveFirstPopUp(boolean isFirstPopUp) {
        getUserSharedPreferences().saveUserIsFirstLogin(isFirstPopUp);
    }

    public boolean getFirstPopUp() {
        return getUserSharedPreferences().getUserIsFirstLogin();
    }

    /**
     * Token presence is the login test here: both null and "" count as no token.
     */
    public boolean hasToken() {
        return !TextUtils.isEmpty(getAssessToken());
    }

    public String getWebSiteDebug() {
        return getUserSharedPreferences().getWebsiteDebug();
    }

    public void saveWebSiteDebug(String url) {
        getUserSharedPreferences().setWebSiteDebug(url);
    }

    public String getApiUrlDebug() {
        return getUserSharedPreferences().getApiUrlDebug();
    }

    public void saveApiUrlDebug(String url) {
        getUserSharedPreferences().setApiUrlDebug(url);
    }

    public String getApiUrl() {
        return getUserSharedPreferences().getApiUrl();
    }

    public void setApiUrl(String url) {
        getUserSharedPreferences().setApiUrl(url);
    }

    public boolean getDebugEventToast() {
        return getUserSharedPreferences().getEventToastDebug();
    }

    public void saveDebugEventToast(boolean flag) {
        getUserSharedPreferences().setEventToastDebug(flag);
    }

    public boolean getTeacherMarkFirstUseScale() {
        return getUserSharedPreferences().getTeacherMarkFirstUseScale();
    }

    public void setTeacherMarkFirstUseScale(boolean flag) {
        getUserSharedPreferences().setTeacherMarkFirstUseScale(flag);
    }

    public boolean getTeacherMarkFirstUseScrawl() {
        return getUserSharedPreferences().getTeacherMarkFirstUseScrawl();
    }

    public void setTeacherMarkFirstUseScrawl(boolean flag) {
        getUserSharedPreferences().setTeacherMarkFirstUseScrawl(flag);
    }

    public boolean hasShowIntroGuide() {
        return getUserSharedPreferences().hasShowIntroGuide();
    }

    public void setShowIntroGuide() {
        getUserSharedPreferences().setShowIntroGuide();
    }

    public void saveProvinceCities(GetProvinceCitiesResultBean.DataBean provinceCitiesBean) {
        // A null bean is ignored, so it never replaces a list stored earlier.
        if (provinceCitiesBean == null) {
            return;
        }

        // Stored as JSON in user preferences, so the province and city list is not kept per
        // account.
        String json = CustomGson.getsInstance().toJson(provinceCitiesBean);
        getUserSharedPreferences().setProvinceCities(json);
    }

    public GetProvinceCitiesResultBean.DataBean getProvinceCities() {
        // Parsed back with the same CustomGson instance used for saving, so field mapping matches
        // in both directions.
        String json = getUserSharedPreferences().getProvinceCities();
        return CustomGson.getsInstance().fromJson(json, GetProvinceCitiesResultBean.DataBean.class);
    }

    public void saveUserId(String uid) {
        getUserSharedPreferences().saveUserId(uid);
    }

    public void saveUserName(String userName) {
        getUserSharedPreferences().saveUserName(userName);
    }

    public void saveAssessToken(String assessToken) {
        getUserSharedPreferences().setAssessToken(assessToken);
    }

    public void setWebsiteUrl(String url) {
        getUserSharedPreferences().setWebsiteUrl(url);
    }

    public String getWebsiteUrl() {
        return getUserSharedPreferences().getWebsiteUrl();
    }

    public void setHomeUrl(String url) {
        getUserSharedPreferences().setHomeUrl(url);
    }

    public void tryGetWebCookieUserInfo() {
        // Reads the id, the cookie user name and the phone from WebService.
        String uid = WebService.getInstance().getUid();
        String userName = WebService.getInstance().getCookieUsername();
        String phone = WebService.getInstance().getPhone();

        // All three must be non-null; otherwise nothing is saved and the cookies are left in place
        // for a later attempt.
        if (uid == null || userName == null || phone == null) return;

        // Once copied into user preferences, getUserId, getUserName and getUserPhone find stored
        // values and skip this lookup.
        getUserSharedPreferences().saveUserId(uid);
        getUserSharedPreferences().saveUserName(userName);
        getUserSharedPreferences().saveUserPhone(phone);
        // Cookies are cleared only after a complete copy has been saved.
        WebService.getInstance().clearCookies();
    }

    // For Profile

    public void saveProfileBean(ProfileBean profileBean) {
        // Profile is kept per user as JSON.
        getPersonSharedPreferences().setProfileBean(CustomGson.getsInstance().toJson(profileBean));
    }

    public ProfileBean getProfileBean() {
        String profileJson = getPersonSharedPreferences().getProfileBean();
        // With no profile JSON stored for this user, falls back to SszTeacherInfoManager's local
        // user record instead of parsing an empty string.
        if (Utils.isStringEmpty(profileJson)) {
            return SszTeacherInfoManager.queryLocalUserItem();
        }
        return CustomGson.getsInstance().fromJson(profileJson, ProfileBean.class);
    }

    // For Setting

    public List<PaperBean> getPaperBeanList() {
        // The list type is passed as a TypeToken because a plain List class would lose the
        // PaperBean element type to generic type erasure.
        String paperlistJson = getPersonSharedPreferences().getPaperBeanList();
        return CustomGson.getsInstance().fromJson(paperlistJson, new TypeToken<List<PaperBean>>() {
        }.getType());
    }

    public void savePaperBeanList(List<PaperBean> papers) {
        getPersonSharedPreferences().setPaperBeanList(CustomGson.getsInstance().toJson(papers));
    }

    // For GroupPapers

    public GetGroupPapersResultBean.Data getGroupPapers(String groupId) {
        // Passed through to ClassDao as beans, unlike the student papers and student detail
        // methods below, which are converted to JSON here first.
        return getClassDao().getGroupPapers(groupId);
    }

    public void saveGroupPapers(String groupId, GetGroupPapersResultBean.Data data) {
        getClassDao().insertOrUpdateGroupPapers(groupId, data);
    }

    // For GroupRanking

    public GetGroupRankingResultBean.Data getGroupRanking(String groupId, int teachingMethod) {
        // Both groupId and teachingMethod go to ClassDao, so each pair has its own ranking entry
        // to read and write.
        return getClassDao().getGroupRanking(groupId, teachingMethod);
    }

    public void saveGroupRanking(String groupId, int teachingMethod, GetGroupRankingResultBean.Data data) {
        getClassDao().insertOrUpdateGroupRanking(groupId, teachingMethod, data);
    }

    // For GroupStudents

    public GetGroupStudentsResultBean.Data getGroupStudents(String groupId) {
        return getClassDao().getGroupStudents(groupId);
    }

    public void saveGroupStudents(String groupId, GetGroupStudentsResultBean.Data data) {
        getClassDao().insertOrUpdateGroupStudents(groupId, data);
    }

    // For GroupRankingSummary

    public GetGroupRankingSummaryResultBean.DataBean getGroupRankingSummary(String groupId) {
        return getClassDao().getGroupRankingSummary(groupId);
    }

    public void saveGroupRankingSummary(String groupId, GetGroupRankingSummaryResultBean.DataBean data) {
        getClassDao().insertOrUpdateGroupRankingSummary(groupId, data);
    }

    // For PapersSummary

    public GetPapersSummaryResultBean.DataBean getPapersSummaryBySubmitTime(String groupId) {
        return getClassDao().getPapersSummary(groupId);
    }

    public void savePapersSummaryBySubmitTime(String groupId, GetPapersSummaryResultBean.DataBean data) {
        getClassDao().insertOrUpdatePapersSummary(groupId, data);
    }

    // For StudentPapers

    public GetStudentPapersResultBean.StudentPapersData getStudentPapersData(String groupId, int teachingMethod) {
        // ClassDao holds this entry as a JSON string per groupId and teachingMethod; conversion to
        // and from the bean happens here with CustomGson.
        String json = getClassDao().getStudentPapers(groupId, teachingMethod);
        return CustomGson.getsInstance().fromJson(json, GetStudentPapersResultBean.StudentPapersData.class);
    }

    public void saveStudentPapers(String groupId, int teachingMethod, GetStudentPapersResultBean.StudentPapersData studentPapersData) {
        getClassDao().insertOrUpdateStudentPapers(groupId, teachingMethod, CustomGson.getsInstance().toJson(studentPapersData));
    }

    // For StudentDetail

    public GetStudentDetailResultBean.StudentDetailData getStudentDetail(String groupId, String studentId) {
        // Keyed by groupId and studentId, with the same JSON round trip as the student papers
        // entry.
        String json = getClassDao().getStudentDetail(groupId, studentId);
        return CustomGson.getsInstance().fromJson(json, GetStudentDetailResultBean.StudentDetailData.class);
    }

    public void saveStudentDetail(String groupId, String studentId, GetStudentDetailResultBean.StudentDetailData studentDetailData) {
        getClassDao().insertOrUpdateStudentDetail(groupId, studentId, CustomGson.getsInstance().toJson(studentDetailData));
    }

    // For ClassBeanList

    public List<ClassBean> getClassBeanList() {
        // The class list and demo class are kept in person preferences as JSON, not in ClassDao.
        String classlistJson = getPersonSharedPreferences().getClassBeanList();
        return CustomGson.getsInstance().fromJson(classlistJson, new TypeToken<List<ClassBean>>() {
        }.getType());
    }

    public void saveClassBeanList(List<ClassBean> classBeans) {
        getPersonSharedPreferences().setClassBeanList(CustomGson.getsInstance().toJson(classBeans));
    }

    public ClassBean getDemoClass() {
        String demoJson = getPersonSharedPreferences().getDemoClass();
        return CustomGson.getsInstance().fromJson(demoJson, ClassBean.class);
    }

    public void saveDemoClass(ClassBean classBean) {
        getPersonSharedPreferences().setDemoClass(CustomGson.getsInstance().toJson(classBean));
    }

    // For Group Upgrade Version

    public boolean getIKnowGroupUpgrade(long ignoreVersion) {
        // The version argument is passed through unchanged; how it is compared is up to
        // PersonSharedPreferences.
        return getPersonSharedPreferences().getIKnowGroupUpgrade(ignoreVersion);
    }

    public void setIKnowGroupUpgrade(long ignoreVersion) {
        getPersonSharedPreferences().setIKnowGroupUpgrade(ignoreVersion);
    }

    // For How arrange Test Tip

    public boolean isShowedHowArrangeTestTip() {
        // The flag methods from here on are one-line delegations to person preferences, so each
        // account's guide, tip and upload flags are stored separately.
        return getPersonSharedPreferences().isShowedHowArrangeTestTip();
    }

    public void setShowedHowArrangeTestTip() {
        getPersonSharedPreferences().setShowedHowArrangeTestTip();
    }

    public boolean isScannerEnable() {
        return getPersonSharedPreferences().isScannerEnable();
    }

    public void setScannerEnable(boolean scannerEnable) {
        getPersonSharedPreferences().setScannerEnable(scannerEnable);
    }

    public boolean isEnteredDemoClass() {
        return getPersonSharedPreferences().isEnteredDemoClass();
    }

    public void setEnteredDemoClass() {
        getPersonSharedPreferences().setEnteredDemoClass();
    }

    public boolean isEnteredDemoPaper() {
        return getPersonSharedPreferences().isEnteredDemoPaper();
    }

    public void setEnteredDemoPaper() {
        getPersonSharedPreferences().setEnteredDemoPaper();
    }

    public boolean isShowDemoClass() {
        return getPersonSharedPreferences().getShowDemoClass();
    }

    public void setShowDemoClass(boolean flag) {
        getPersonSharedPreferences().setShowDemoClass(flag);
    }

    public boolean isShowedArrangeTestGuide() {
        return getPersonSharedPreferences().isShowedArrangeTestGuide();
    }

    public void setShowedArrangeTestGuide() {
        getPersonSharedPreferences().setShowedArrangeTestGuide();
    }

    public boolean isShowedWeakKnowledgePointGuide() {
        return getPersonSharedPreferences().isShowedWeakKnowledgePointGuide();
    }

    public void setShowedWeakKnowledgePointGuide() {
        getPersonSharedPreferences().setShowedWeakKnowledgePointGuide();
    }

    public boolean isShowedClassDetailMasteryGuide() {
        return getPersonSharedPreferences().isShowedClassDetailMasteryGuide();
    }

    public void setShowedClassDetailMasteryGuide() {
        getPersonSharedPreferences().setShowedClassDetailMasteryGuide();
    }

    public boolean isNeedModifyName() {
        return getPersonSharedPreferences().isNeedModifyName();
    }

    public void setNeedModifyName(boolean needModifyName) {
        getPersonSharedPreferences().setNeedModifyName(needModifyName);
    }

    public boolean isScanThenScanExplainShowed() {
        return getPersonSharedPreferences().isScanThenScanExplainShowed();
    }

    public void setScanThenScanExplainShowed() {
        getPersonSharedPreferences().setScanThenScanExplainShowed();
    }

    public boolean isShowedNewPersonGuide() {
        return getPersonSharedPreferences().isShowedNewPersonGuide();
    }

    public void setShowedNewPersonGuide() {
        getPersonSharedPreferences().setShowedNewPersonGuide();
    }

    public boolean isShowedAddStudentNewPersonGuide(){
        return getPersonSharedPreferences().isShowedAddStudentNewPersonGuide();
    }

    public void setShowedAddStudentNewPersonGuide() {
        getPersonSharedPreferences().setShowedAddStudentNewPersonGuide();
    }

    public boolean isFirstScan() {
        return getPersonSharedPreferences().isFirstScan();
    }

    public void setHasScan() {
        getPersonSharedPreferences().setHasScan();
    }

    public boolean isUploadDetectResult() {
        return getPersonSharedPreferences().isUploadDetectResult();
    }

    public void setUploadDetectResult(boolean uploadDetectResult) {
        getPersonSharedPreferences().setUploadDetectResult(uploadDetectResult);
    }

    public boolean isUploadScanNoCorrectDataStop() {
        return getPersonSharedPreferences().isUploadScanNoCorrectDataStop();
    }

    public void setUploadScanNoCorrectDataStop(boolean uploadScanNoCorrectDataStop) {
        getPersonSharedPreferences().setUploadScanNoCorrectDataStop(uploadScanNoCorrectDataStop);
    }

    public boolean isUploadScanNoCorrectDataAllowNoWifi() {
        return getPersonSharedPreferences().isUploadScanNoCorrectDataAllowNoWifi();
    }

    public void setUploadScanNoCorrectDataAllowNoWifi(boolean uploadScanNoCorrectDataAllowNoWifi) {
        getPersonSharedPreferences().setUploadScanNoCorrectDataAllowNoWifi(uploadScanNoCorrectDataAllowNoWifi);
    }

    public boolean isTestBookExplainShowed() {
        return getPersonSharedPreferences().isTestBookExplainShowed();
    }

    public void setTestBookExplainShowed() {
        getPersonSharedPreferences().setTestBookExplainShowed();
    }

    public boolean isTestBookUploadDetectResult() {
        return getPersonSharedPreferences().isTestBookUploadDetectResult();
    }

    public void setTestBookUploadDetectResult(boolean testBookUploadDetectResult) {
        getPersonSharedPreferences().setTestBookUploadDetectResult(testBookUploadDetectResult);
    }

    public boolean isIKnowAddClass() {
        return getPersonSharedPreferences().isIKnowAddClass();
    }

    public void setIKnowAddClass() {
        getPersonSharedPreferences().setIKnowAddClass();
    }

    public boolean isIKnowArrangeTest() {
        return getPersonSharedPreferences().isIKnowArrangeTest();
    }

    public void setIKnowArrangeTest() {
        getPersonSharedPreferences().setIKnowArrangeTest();
    }

    public boolean isIKnowMasteryChange() {
        return getPersonSharedPreferences().isIKnowMasteryChange();
    }

    public void setIKnowMasteryChange() {
        getPersonSharedPreferences().setIKnowMasteryChange();
    }

    public boolean isIKnowRankAbility() {
        return getPersonSharedPreferences().isIKnowRankAbility();
    }

    public void setIKnowRankAbility() {
        getPersonSharedPreferences().setIKnowRankAbility();
    }

    public boolean isIKnowRankDeligent() {
        return getPersonSharedPreferences().isIKnowRankDeligent();
    }

    public void setIKnowRankDeligent() {
        getPersonSharedPreferences().setIKnowRankDeligent();
    }

    public boolean isIKnowRankProgress() {
        return getPersonSharedPreferences().isIKnowRankProgress();
    }

    public void setIKnowRankProgress() {
        getPersonSharedPreferences().setIKnowRankProgress();
    }

    public boolean isIKnowSmallTeacherDialog() {
        return getPersonSharedPreferences().isIKnowSmallTeacherDialog();
    }

    public void setIKnowSmallTeacherDialog() {
        getPersonSharedPreferences().setIKnowSmallTeacherDialog();
    }

    public boolean isIKnowMastery() {
        return getPersonSharedPreferences().isIKnowMastery();
    }

    public int getSplashScreenTodayShowedTime(int id) {
        // The key joins the id and the start of today, so id 7 gives "7_" followed by TimeUtil's
        // value for today; the count starts over each day and is kept apart for each splash id.
        String key = String.format("%d_%s", id, TimeUtil.getTodayBeginTime());
        return getPersonSharedPreferences().getSplashScreenTodayShowedTime(key);
    }

    public void addSplashScreenTodayShowedTime(int id) {
        // Must build the key exactly as the getter does, or increments and reads would hit
        // different entries.
        String key = String.format("%d_%s", id, TimeUtil.getTodayBeginTime());
        getPersonSharedPreferences().addSplashScreenTodayShowedTime(key);
    }

    public void setIKnowMastery() {
        getPersonSharedPreferences().setIKnowMastery();
    }

    // For GroupWeekReport

    public void updateGroupWeekReportSawStatus(String groupId, String id, boolean saw) {
        // Seen-state for week reports is stored through ClassDao per groupId and report id.
        getClassDao().updateGroupWeekReportSawStatus(groupId, id, saw);
    }

    public boolean isGroupWeekReportSaw(String groupId, String id) {
        return getClassDao().isGroupWeekReportSaw(groupId, id);
    }

    /**
     * Updates a single group's count; saveAllClassStudentCount further down writes counts for a
     * whole list of classes.
     */
    public void updateClassStudentCount(String groupId, int studentCount) {
        getClassDao().updateClassStudentCount(groupId, studentCount);
    }

    // For scan

    public void deleteScanTrainingResult(ScanTrainingResultRealmBean scanTrainingResultRealmBean) {
        // Answer-sheet and test-book results have separate save methods, while the delete and
        // earliest-result query here work on ScanTrainingResultRealmBean.
        getPaperDao().deleteScanTrainingResult(scanTrainingResultRealmBean);
    }

    public void saveTestBookTrainingResults(List<TestBookScanResultBean> scanTrainingResultRealmBean) {
        getPaperDao().saveTestBookTrainingResults(scanTrainingResultRealmBean);
    }

    public void saveAnswerSheetTrainingResults(List<ScanResultBean> scanTrainingResultRealmBean) {
        getPaperDao().saveAnswerSheetTrainingResults(scanTrainingResultRealmBean);
    }

    public ScanTrainingResultRealmBean getEarliestScanTrainingResult() {
        return getPaperDao().getEarliestScanTrainingResult();
    }

    public PaperGroupWrongQuesProfileBean findPaperGroupWrongQuesProfileBean(String paperId, String groupId, String teamId){
        // Arrange data is looked up by the triple paperId, groupId and teamId, stored as JSON and
        // converted here with CustomGson.
        String json = getArrangeDao().findPaperGroupWrongQuesProfileRealmBean(paperId, groupId, teamId);
        return CustomGson.getsInstance().fromJson(json, PaperGroupWrongQuesProfileBean.class);
    }

    public void updatePaperGroupWrongQuesProfileBean(String paperId, String groupId, String teamId, PaperGroupWrongQuesProfileBean paperGroupWrongQuesProfileBean){
        getArrangeDao().updatePaperGroupWrongQuesProfileRealmBean(paperId, groupId, teamId, CustomGson.getsInstance().toJson(paperGroupWrongQuesProfileBean));
    }

    public PaperGroupStudentScoreRankBean findPaperGroupScoreProfileBean(String paperId, String groupId, String teamId){
        String json = getArrangeDao().findPaperGroupScoreProfileRealmBean(paperId, groupId, teamId);
        return CustomGson.getsInstance().fromJson(json, PaperGroupStudentScoreRankBean.class);
    }

    public void updatePaperGroupScoreProfileBean(String paperId, String groupId, String teamId, PaperGroupStudentScoreRankBean paperGroupStudentScoreRankBean){
        getArrangeDao().updatePaperGroupScoreProfileRealmBean(paperId, groupId, teamId, CustomGson.getsInstance().toJson(paperGroupStudentScoreRankBean));
    }

    public GetPaperGroupReportResultBean.DataBean getPaperGroupReport(String paperId, String groupId, String teamId){
        // Reads the same stored JSON as getSimplePaperGroupReport; the two differ only in the bean
        // class it is parsed into.
        String json = getArrangeDao().getPaperGroupReportJson(paperId, groupId, teamId);
        return CustomGson.getsInstance().fromJson(json, GetPaperGroupReportResultBean.DataBean.class);
    }

    public void savePaperGroupReport(String paperId, String groupId, String teamId, GetPaperGroupReportResultBean.DataBean paperGroupReport){
        getArrangeDao().updatePaperGroupReportJson(paperId, groupId, teamId, CustomGson.getsInstance().toJson(paperGroupReport));
    }

    public GetAnonymousReport.DataBean getSimplePaperGroupReport(String paperId, String groupId, String teamId){
        // Shares its storage with getPaperGroupReport, so saving either report shape for a triple
        // replaces the other.
        String json = getArrangeDao().getPaperGroupReportJson(paperId, groupId, teamId);
        return CustomGson.getsInstance().fromJson(json, GetAnonymousReport.DataBean.class);
    }

    public void saveSimplePaperGroupReport(String paperId, String groupId, String teamId, GetAnonymousReport.DataBean paperGroupReport){
        getArrangeDao().updatePaperGroupReportJson(paperId, groupId, teamId, CustomGson.getsInstance().toJson(paperGroupReport));
    }

    public GetStudentPaperTestReportResultBean.PaperReportBean getStudentPapersProfileReport(String paperId, String studentId) {
        // Keyed by paperId and studentId, with the same JSON round trip as the group reports.
        String json = getArrangeDao().getStudentPapersProfileReport(paperId, studentId);
        return CustomGson.getsInstance().fromJson(json, GetStudentPaperTestReportResultBean.PaperReportBean.class);
    }

    public void saveStudentPapersProfileReport(String paperId, String studentId, GetStudentPaperTestReportResultBean.PaperReportBean paperReportBean) {
        getArrangeDao().saveStudentPapersProfileReport(paperId, studentId, CustomGson.getsInstance().toJson(paperReportBean));
    }

    public void updateHolidayPaperDetailData(String paperId, GetPaperBean getPaperBean){
        // Holiday paper detail is keyed by paperId alone, so one entry exists per paper.
        getArrangeDao().updateHolidayPaperDetailRealmBean(paperId, CustomGson.getsInstance().toJson(getPaperBean));
    }

    public GetPaperBean findHolidayPaperDetailData(String paperId){
        String json = getArrangeDao().findHolidayPaperDetailRealmBean(paperId);
        return CustomGson.getsInstance().fromJson(json, GetPaperBean.class);
    }

    public void updateHolidayPaperStudentsDetailData(String paperId, List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> getHolidayPaperStudentsDetailList){
        getArrangeDao().updateHolidayPaperStudentsDetailRealmBean(paperId, CustomGson.getsInstance().toJson(getHolidayPaperStudentsDetailList));
    }

    public List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> findHolidayPaperStudentsDetailData(String paperId){
        // The TypeToken keeps the element type of the student list for Gson.
        String json = getArrangeDao().findHolidayPaperStudentsDetailRealmBean(paperId);
        return CustomGson.getsInstance().fromJson(json, new TypeToken<List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean>>(){}.getType());
    }

    // paper
    public List<GetPaperBean> getArchivePapers(String userId) {
        // Stored JSON is parsed by GetPapersResultBean itself; with nothing stored the method
        // returns null, not an empty list.
        String json = getPersonSharedPreferences().getArchivePapers(userId);
        GetPapersResultBean getPapersResultBean = null;

        if (!TextUtils.isEmpty(json)) {
            getPapersResultBean = new GetPapersResultBean();
            getPapersResultBean.parseResultJson(json);
        }

        return getPapersResultBean != null ? getPapersResultBean.getPaperBeanList() : null;
    }

    public void saveArchivePapers(String userId, String papers) {
        // An empty userId skips the save, so archives are only written under a non-empty user key.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        getPersonSharedPreferences().saveArchivePapers(userId, papers);
    }

    public GetPapersResultBean getRecentPapers() {
        // Same null-when-empty rule as getArchivePapers, but the whole result bean is returned.
        String json = getPersonSharedPreferences().getRecentPapers();
        GetPapersResultBean getPapersResultBean = null;

        if (!TextUtils.isEmpty(json)) {
            getPapersResultBean = new GetPapersResultBean();
            getPapersResultBean.parseResultJson(json);
        }

        return getPapersResultBean;
    }

    public void saveRecentPagers(String recentPaperList) {
        // An empty string is ignored, so the stored recent list cannot be cleared through this
        // method.
        if (TextUtils.isEmpty(recentPaperList)) {
            return;
        }
        getPersonSharedPreferences().setRecentPagers(recentPaperList);
    }

    public GetPapersResultBean getArrangePagers() {
        // Kept apart from the recent list in person preferences; same null-when-empty rule on
        // read.
        String arrangePapers = getPersonSharedPreferences().getArrangePapers();
        GetPapersResultBean getPapersResultBean = null;

        if (!TextUtils.isEmpty(arrangePapers)) {
            getPapersResultBean = new GetPapersResultBean();
            getPapersResultBean.parseResultJson(arrangePapers);
        }

        return getPapersResultBean;
    }

    public void saveArrangePagers(String arrangePapers) {
        // Same empty-string rule as saveRecentPagers.
        if (TextUtils.isEmpty(arrangePapers)) {
            return;
        }
        getPersonSharedPreferences().setArrangePagers(arrangePapers);
    }

    public GetArrangePapersResultBean getArrangePapers(long lastArrangeTime, String studentId) {
        // Keyed by lastArrangeTime and studentId; parsing of the stored JSON is left to
        // GetArrangePapersResultBean.
        String json = getArrangeDao().getArrangePapers(lastArrangeTime, studentId);
        return GetArrangePapersResultBean.getArrangePapersFromJson(json);
    }

    public void saveArrangePapers(long lastArrangeTime, String studentId, GetArrangePapersResultBean arrangePapers) {
        // Only the data part of the result is stored, and a null result leaves the existing entry
        // untouched.
        if (arrangePapers != null) {
            getArrangeDao().updateArrangePapers(lastArrangeTime, studentId, arrangePapers.getData());
        }
    }

    public void setIKnowTeachersDayBlessing() {
        getPersonSharedPreferences().setIKnowTeachersDayBlessing();
    }

    public boolean getIKnowTeachersDayBlessing() {
        return getPersonSharedPreferences().getIKnowTeachersDayBlessing();
    }

    public GetExercisePaperReportBean.ExercisePaperReportBeanData findExercisePaperReportBean(String paperId, String studentId) {
        // Exercise reports use the paper and student key and the same JSON round trip as the other
        // arrange entries.
        String json = getArrangeDao().findExercisePaperReportBean(paperId,studentId);
        return CustomGson.getsInstance().fromJson(json, GetExercisePaperReportBean.ExercisePaperReportBeanData.class);
    }

    public void updateExercisePaperReportBean(String paperId, String studentId, GetExercisePaperReportBean.ExercisePaperReportBeanData exercisePaperReportBeanData) {
        getArrangeDao().updateExercisePaperReportBean(paperId, studentId, CustomGson.getsInstance().toJson(exercisePaperReportBeanData));
    }

    // For Suit Paper

    public void saveSuitPaper(String groupId, String paperId, GetSuitPaperResultBean.SuitPaperData suitPaperData){
        // Suit papers are cached through ClassDao per groupId and paperId as JSON.
        getClassDao().insertOrUpdateSuitPaper(groupId, paperId, CustomGson.getsInstance().toJson(suitPaperData));
    }

    public GetSuitPaperResultBean.SuitPaperData getSuitPaper(String groupId, String paperId){
        String suitPaper = getClassDao().getSuitPaper(groupId, paperId);
        return CustomGson.getsInstance().fromJson(suitPaper, GetSuitPaperResultBean.SuitPaperData.class);
    }

    // For Prepare Class

    public void saveAllClassStudentCount(List<ClassBean> data) {
        // Writes counts for every class in the list in one call; the read returns them as a map
        // built by ClassDao.
        getClassDao().saveAllClassStudentCount(data);
    }

    public Map<String, Integer> getAllClassStudentCount() {
        return getClassDao().getAllClassStudentCount();
    }

    // For Teach Book

    public void saveTeachBooks(GetTeachBookBean.DataBean dataBean) {
        // Teach books are kept per user as JSON.
        getPersonSharedPreferences().setTeachBooks(CustomGson.getsInstance().toJson(dataBean));
    }

    public GetTeachBookBean.DataBean getTeachBooks() {
        String json = getPersonSharedPreferences().getTeachBooks();
        return CustomGson.getsInstance().fromJson(json, GetTeachBookBean.DataBean.class);
    }

    // For School

    public void saveCitySchools(String cityCode, GetSchoolsResultBean.DataBean schoolsDataBean) {
        // A null bean is ignored; otherwise the schools are stored as JSON under the city code,
        // which getCitySchools expects as its key.
        if (schoolsDataBean == null) {
            return;
        }

        String json = CustomGson.getsInstance().toJson(schoolsDataBean);
        getSchoolDao().insertOrUpdateSchools(cityCode, json);
    }

    public GetSchoolsResultBean.DataBean getCitySchools(String key) {
        String json = getSchoolDao().getSchools(key);
        return CustomGson.getsInstance().fromJson(json, GetSchoolsResultBean.DataBean.class);
    }

    // For ClientConfig

    public void setClientMainConfigBean(ClientMainConfigResultBean.DataBean dataBean) {
        // Client configuration lives in user preferences, the store that clearLogin clears, rather
        // than per account.
        getUserSharedPreferences().setClientMainConfigJson(CustomGson.getsInstance().toJson(dataBean));
    }

    public ClientMainConfigResultBean.DataBean getClientMainConfigBean() {
        String json = getUserSharedPreferences().getClientMainConfigJson();
        return CustomGson.getsInstance().fromJson(json, ClientMainConfigResultBean.DataBean.class);
    }

    // For Splash

    public void setSplashScreen(SplashScreenResultBean.DataBean dataBean) {
        // Splash data is kept per user, unlike the client configuration above.
        getPersonSharedPreferences().setSplashScreen(CustomGson.getsInstance().toJson(dataBean));
    }

    public SplashScreenResultBean.DataBean getSplashScreen() {
        String json = getPersonSharedPreferences().getSplashScreen();
        return CustomGson.getsInstance().fromJson(json, SplashScreenResultBean.DataBean.class);
    }

    // For Check App Update

    public void saveCachedVersionCode(int cachedVersionCode) {
        // The cached version code is a user-level value, not per account.
        getUserSharedPreferences().saveCachedVersionCode(cachedVersionCode);
    }

    public int getCachedVersionCode() {
        return getUserSharedPreferences().getCachedVersionCode();
    }

    // For Message

    public void saveMessageBeanList(List<GetMessageResultBean.MessageBean> messageBeans) {
        // Messages are stored per user as JSON and read back with a TypeToken so the element type
        // survives.
        getPersonSharedPreferences().setMessageBeanList(CustomGson.getsInstance().toJson(messageBeans));
    }

    public List<GetMessageResultBean.MessageBean> getMessageBeanList() {
        String json = getPersonSharedPreferences().getMessageBeanList();
        return CustomGson.getsInstance().fromJson(json, new TypeToken<List<GetMessageResultBean.MessageBean>>() {
        }.getType());
    }

    // Scanner start

    public void updateOrInsertScanner(String scannerId, String password) {
        // Scanner passwords are kept through ScannerDao by scanner id; the same id is used to read
        // and remove them.
        getScannerDao().updateOrInsertScanner(scannerId, password);
    }

    public void removeScanner(String scannerId) {
        getScannerDao().removeScanner(scannerId);
    }

    public String getScannerPassword(String scannerId) {
        return getScannerDao().getScannerPassword(scannerId);
    }

    // Scanner end

    public void saveEncourageRankingTime(String quizId, long Time) {
        // Stores one time value per quiz id in person preferences.
        getPersonSharedPreferences().setEncourageRankingTime(quizId, Time);
    }

    public long getEncourageRankingTime(String quizId) {
        return getPersonSharedPreferences().getEncourageRankingTime(quizId);
    }

    // weak knowledge begin

    public void saveSelectedQuestionsNum(int selectedQuestionsNum) {
        // The selected count is a per-user setting.
        getPersonSharedPreferences().setSelectedQuestionsNum(selectedQuestionsNum);
    }

    public int getSelectedQuestionsNum() {
        return getPersonSharedPreferences().getSelectedQuestionsNum();
    }

    // weak knowledge ends

    // For Group Condition

    public void saveGroupCondition(String groupId, String keypointId, GetGroupConditionResultBean.Data data) {
        // Condition data goes to ClassDao per groupId and keypointId pair as beans, without JSON
        // conversion here.
        getClassDao().insertOrUpdateGroupCondition(groupId, keypointId, data);
    }

    public GetGroupConditionResultBean.Data getGroupCondition(String groupId, String keypointId) {
        return getClassDao().getGroupCondition(groupId, keypointId);
    }
}
