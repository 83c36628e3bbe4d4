/*
 * Sets up the app's libraries in a fixed order when the process starts, and keeps the main
 * thread's message loop running after an uncaught exception. attachBaseContext sets up the base
 * library and app info and reads the stored consent flag. onCreate then stores the static
 * instance, sets up the router, the Kotlin modules and the UMConfigure pre-init, and runs the
 * setup that needs no consent. SDKs that need consent start only when the stored flag is true, or
 * later through the public initNeedAffectComplianceSdk, which a flag guards so repeated calls
 * return early. The static helpers read the static application field, so they only work after
 * onCreate has assigned it.
 */
package com.sybelio.teacher.mobile.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.flutter.MathResourceFlutterBridgeImpl;
import com.galvevio.service.SszServiceImpl;
import com.umeng.commonsdk.UMConfigure;
import com.sybelio.base.BaseLibrary;
import com.sybelio.catchlogger.CatchLogger;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.config.BaseConfig;
import com.sybelio.config.YrConfig;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.library.callbacklog.LogCallBackInit;
import com.sybelio.library.engine.YQRecordEngineFactory;
import com.sybelio.library.habit.api.ExpandHomeworkAppModule;
import com.sybelio.library.jpush.JPushManager;
import com.sybelio.library.jpush.JpushDispatchManager;
import com.sybelio.library.kotlinmanager.BaseModule;
import com.sybelio.library.kotlinmanager.KotlinManager;
import com.sybelio.library.net.RxRestfulClient;
import com.sybelio.library.net.manage.RxUrlManager;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.tbs.X5WebViewManager;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.flutter.FlutterContainerActivity;
import com.sybelio.library.teacher_base_library.flutter.PersonalQuestionBridgeImpl;
import com.sybelio.library.teacher_base_library.interceptor.AppUrlConfig;
import com.sybelio.library.teacher_base_library.interceptor.CommonParamsInterceptor;
import com.sybelio.library.teacher_base_library.interceptor.TokenOverdueInterceptor;
import com.sybelio.library.teacher_base_library.manager.MiddleUpdateDialogManager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.SensorServiceImpl;
import com.sybelio.library.teacher_base_library.service.StatisticsServiceImpl;
import com.sybelio.library.teacher_base_library.view.CustomFooterView;
import com.sybelio.library_teacher_papertake.oss.OSSManager;
import com.sybelio.logger.BehaviourLogger;
import com.sybelio.logger.ConsoleLogger;
import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.manager.ApplicationAppManager;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.manager.EventNotificationManager;
import com.sybelio.network.HttpManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.proxy.ProxyNetworkChangeReceiver;
import com.sybelio.network.proxy.ProxyPolicyManager;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.sync.extflutter.YQFlutterRouterInterceptImpl;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.teacher.manager.NotificationInterfacerManager;
import com.sybelio.teacher.manager.UpdateAppManager;
import com.sybelio.teacher.mobile.launcher.jpush.JpushManager;
import com.sybelio.teacher.mobile.launcher.service.CommonLiveService;
import com.sybelio.teacher.service.MainServiceImpl;
import com.sybelio.teacher_userinfo.service.UserServiceImpl;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.yq.library_teacher_pen.flutter.TeacherFlutterBBPenBridgeImpl;

import io.reactivex.plugins.RxJavaPlugins;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class MyApplication extends MultiDexApplication implements Thread.UncaughtExceptionHandler {
    private static final String logTag = MyApplication.class.getSimpleName();
    private void postToMainLooper() {
        final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.post(MyApplication::loopMainThread);
    }

    /**
     * Installed as the default handler in onCreate, so it receives every exception that no thread
     * catches. For a worker thread it only logs, and that thread still ends. When the failing
     * thread is the main thread, it re-enters the message loop on that thread instead of letting
     * the exception end it.
     */
    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable e) {
        Log.e(logTag, ">>>>>>>>child thread  happened exception<<<<<<<<:" + e.getMessage());
        if (thread == Looper.getMainLooper().getThread()) {
            loopMainThread();
        }
    }

    /**
     * 主线程出现异常后继续执行消息循环
     */
    static void loopMainThread() {
        // Never returns: each Throwable that escapes Looper.loop is logged and the loop is entered
        // again, so the main thread keeps dispatching messages after one of them throws.
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable throwable) {
                Log.e(logTag, ">>>>>>>>main thread  happened exception<<<<<<<<:" + throwable.getMessage());
            }
        }
    }

    /**
     * 通过反射关闭隐藏API的警告提示
     */
    private void disableHiddenApiWarning() {
        // Only looks up the single-String constructor of PackageParser$Package and marks it
        // accessible; no instance is built, and any failure, such as the class being absent, is
        // printed and ignored.
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");

            Constructor dc = clazz.getDeclaredConstructor(String.class);
            dc.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method mCurrentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            mCurrentActivityThread.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver; its result
            // is the object whose mHiddenApiWarningShown field is then set to true. If the method
            // or the field is missing, the exception is printed and startup continues.
            Object activityThread = mCurrentActivityThread.invoke(null);

            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Channel and key come from manifest meta-data through ContextProvider, so this must run after
     * ContextProvider.init in onCreate. Any failure is printed and startup goes on. UMConfigure
     * logging is switched on only in the config's debug mode.
     */
    private void preInitUmeng() {
        try {
            String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
            String appKey = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_APPKEY");
            UMConfigure.preInit(this, appKey, channel);
            if (MiddleTeacherConfig.isDebugMode()) {
            UMConfigure.setLogEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the client that initNetwork hands to RxRestfulClient: the common-params and
     * token-expiry interceptors are passed as a HashSet to HttpManager.initOkClient, which creates
     * the client. A HashSet keeps no insertion order between the two.
     */
    private static OkHttpClient createOkHttpClient() {
        Set<Interceptor> supportInterceptorList = new HashSet<>();
        //参数拦截
        supportInterceptorList.add(new CommonParamsInterceptor());
        supportInterceptorList.add(new TokenOverdueInterceptor());
        OkHttpClient mOkClient = HttpManager.initOkClient(supportInterceptorList);
        mOkClient.retryOnConnectionFailure();
        return mOkClient;
    }

    /**
     * Passes UpdateAppManager.initBaseUserParmas to TaskHelperEx.exec instead of calling it
     * inline; it is the last step of onCreate.
     */
    private void initUserParams() {
        TaskHelperEx.exec(new Runnable() {
            @Override
            public void run() {
                UpdateAppManager.initBaseUserParmas();
            }
        });
    }

    /**
     * Initializes push with the application instance, then registers the JpushManager singleton as
     * a listener on JpushDispatchManager. It is called only from the consent-gated setup.
     */
    private static void initJpush() {
        //初始化极光推送
        JPushManager.initJpush(getApplication());
        JpushManager jpushManager = JpushManager.getInstance();
        JpushDispatchManager.getInstance().addJpushDispatcLintener(jpushManager);
    }

    /**
     * Set in onCreate and null before it. The static initializers in this class read it directly,
     * so none of them may run earlier.
     */
    private static MyApplication application;

    public static synchronized MyApplication getApplication() {
        return application;
    }

    /**
     * Registration runs on a separately started thread, so the caller continues while it works.
     * Three loggers are registered: console, behaviour log at YrConfig's behaviour path, and catch
     * log at the remote log path. Only the catch logger is then enabled or disabled by
     * MiddleTeacherConfig.logSwitch. An error inside the thread is printed and the thread ends.
     */
    private static void initLoggers() {
        try {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();

                    try {
                        //本地console log
                        YrLogger.registerLogger(new ConsoleLogger());
                        //行为log
                        YrLogger.registerLogger(new BehaviourLogger(YrConfig.getBehaviourLogPath(), null));
                        //总log
                        YrLogger.registerLogger(new CatchLogger(application, YrConfig.getRemoteLogPath()));

                        YrLogger.isEnable(CatchLogger.class, MiddleTeacherConfig.logSwitch);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化需要授权后才可以调用的第三方sdk列表
     */
    private static void initComplianceSdkIfNeeded() {
        // This is the same preference key that attachBaseContext reads. It defaults to false, so
        // without stored consent none of the consent-gated SDKs start here.
        boolean complianceDialogAcquiesce = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_service_protect_dialog", false);
        if (complianceDialogAcquiesce) {
            initNeedAffectComplianceSdk();
        }
    }

    /**
     * Guard for initNeedAffectComplianceSdk. It is set after the try block, so it becomes true
     * even when a step throws, and a later call then returns early without running the steps
     * again.
     */
    private static boolean complianceSdkInitialized = false;

    /**
     * 初始化需要授权后才可以调用的第三方sdk列表
     */
    public static void initNeedAffectComplianceSdk() {
        if (complianceSdkInitialized) {
            return;
        }
        // The steps run in sequence inside one try, so the first exception skips every step after
        // it. For example, a throw in SensorsDataAPIManager.init leaves the record engine, proxy
        // policy, push, Sentry and one-tap login uninitialized.
        try {
            BaseAppInfoConfig.setAuthLicence(true);

            registerServices();

            initLoggers();

            //行为日志
            LogHandlerManager.init("app_17juniortea_android", "");
            LogCallBackInit.INSTANCE.initLogCollect(application);

            ApplicationAppManager.getInstance().initLifecycleCallbacks(application, true);
            //X5
            X5WebViewManager.INSTANCE.initX5Environment(ContextProvider.getApplicationContext());

            // featureEnabled doubles as a done-marker: the full UMConfigure.init runs only while
            // it is false and then sets it, so a second pass skips it.
            if (!MiddleTeacherConfig.featureEnabled) {
                //在这里完成友盟的初始化
                UMConfigure.init(
                        ContextProvider.getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
                MiddleTeacherConfig.featureEnabled = true;

            }

            SensorsDataAPIManager.init(application);

            //录音
            YQRecordEngineFactory.init(application);

            initProxyPolicy();

            initJpush();

            LogHandlerManager.setUploadLogStatus(true);

            String SENTRY_DSN_DEBUG = MiddleTeacherConfig.sentryDsnDebug;
            String SENTRY_DSN_RELEASE = MiddleTeacherConfig.sentryDsnRelease;

            // The DSN is chosen by the app's debuggable manifest flag (see isDebugMode), not by
            // BuildConfig.DEBUG. mDsn is assigned exactly once on each branch, so the lambda below
            // can capture it as effectively final.
            String mDsn;
            if (isDebugMode(application)) {
                mDsn = SENTRY_DSN_DEBUG;
            } else {
                mDsn = SENTRY_DSN_RELEASE;
            }

            SentryAndroid.init(application, (SentryAndroidOptions options) -> options.setDsn(mDsn));

            initJVerification();//一键登录初始化
        } catch (Exception e) {
            e.printStackTrace();
        }
        complianceSdkInitialized = true;
    }

    /**
     * 不影响合规性的初始化
     */
    public static void initNotAffectComplianceSdk() {
        //网络链接
        initNetwork();

        //rx 处理错误防止闪退
        initRxErrorHandler();

        //刷新加载
        initRefreshLayout();

        //初始化远程snc
        OSSManager.init(application);
        //初始cookie相关/
        YrCookieManager.init(application);

        // 更新平台初始化
        AppBaseLayoutConfig.initAppParams(MiddleTeacherConfig.baseHostUrl + "client/app3/upgrade.api",
                "310", "17JuniorTea", null, null, application.getString(R.string.launcher_app_name));
        //初始化app 有关平台环境
        TeacherApplication.initAppEnv(application);
        //初始化消息中心
        EventCenterManager.initEventCenterManager();
        //初始化事件通知
        EventNotificationManager.initEventNotificationManager(NotificationInterfacerManager.getInstance());

        noop();
        // 分享组件初始化
        YQShareManager.init("YOUR_QQ_APP_ID", "", "YOUR_WECHAT_APP_ID", "", R.drawable.teacher_share_icon);
        // 版本更新初始化
        AppBaseUpdateManager.getInstance().setUpdateDialogBuilderInterface(new MiddleUpdateDialogManager());
    }


    /**
     * 检查当前应用是否是调试状态
     */
    public static boolean isDebugMode(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // FLAG_DEBUGGABLE is one bit in ApplicationInfo.flags, so the masked value is non-zero
            // only for a debuggable build. If reading the info throws, the method returns false,
            // which selects the release DSN.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 代理策略初始化
     */
    private static void initProxyPolicy() {
        ProxyPolicyManager.getInstance().initProxy();
        // The receiver is registered on the application context rather than an activity, and it
        // receives each CONNECTIVITY_ACTION broadcast.
        ProxyNetworkChangeReceiver receiver = new ProxyNetworkChangeReceiver(application);
        application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


    /**
     * Called early in onCreate, right after ContextProvider.init. The flutter intercept gets a map
     * from plugin name to bridge class, with FlutterContainerActivity as the host activity; a new
     * plugin needs one more entry here.
     */
    private void initRouter() {
        //执行路由的初始化参数配置操作
        YQRouter.init(this, new YQRouterConfig());
        YQRouter.getIntance().setFlutterIntercept(YQFlutterRouterInterceptImpl.INSTANCE);
        Map<String, Class<?>> flutterPluginMap = new HashMap<>();
        flutterPluginMap.put("yqmt_flutter_plugin", MathResourceFlutterBridgeImpl.class);
        flutterPluginMap.put("bbpen_flutter_plugin", TeacherFlutterBBPenBridgeImpl.class);
        flutterPluginMap.put("personal_question_plugin", PersonalQuestionBridgeImpl.class);

        YQFlutterRouterInterceptImpl.INSTANCE.init(flutterPluginMap, FlutterContainerActivity.class);
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the base library and app info are ready before any other setup.
        super.attachBaseContext(base);

        BaseLibrary.init(this, "17JuniorTea", BuildConfig.DEBUG, "");
        BaseAppInfoConfig.init(MiddleTeacherConfig.appName, getString(R.string.app_name), MiddleTeacherConfig.baseHostUrl, MiddleTeacherConfig.serverType);

        boolean complianceDialogAcquiesce = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_service_protect_dialog", false);

        // Log upload follows the stored consent flag in both directions. Sensors upload, by
        // contrast, is only switched on when consent is true and is left untouched otherwise.
        LogHandlerManager.setUploadLogStatus(complianceDialogAcquiesce);

        if (complianceDialogAcquiesce) {
            SensorsDataAPI.sharedInstance().setmCanUploadLog(complianceDialogAcquiesce);
        }


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because the static init helpers called below read this field.
        application = this;

        // Replaces the default handler for every thread, so uncaught exceptions reach
        // uncaughtException above.
        Thread.setDefaultUncaughtExceptionHandler(this);
        // 在应用初始化的时候配置
        ContextProvider.init(this);
        //初始化路由
        initRouter();

        ArrayList<BaseModule> modules = new ArrayList<>();
        modules.add(new ExpandHomeworkAppModule());
        KotlinManager.Companion.get().initKotlinModule(this, modules);
        // preInitUmeng reads manifest meta-data through ContextProvider, so it must follow
        // ContextProvider.init.
        preInitUmeng();
        //libs子项目初始化,不收合规协议影响
        initNotAffectComplianceSdk();
        // The setup that needs no consent runs first. The consent-gated setup follows, and only if
        // consent was already stored.
        initComplianceSdkIfNeeded();
        disableHiddenApiWarning();
        initUserParams();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void startActivity(Intent intent) {
        // removeFlags followed by addFlags leaves FLAG_ACTIVITY_NEW_TASK set whatever the caller
        // passed; the platform requires that flag when an activity is started from a non-activity
        // context. Below API 26 the intent is passed on unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        super.startActivity(intent);
    }

    private static void noop() {

    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        // Same flag handling as the single-argument overload, with the options bundle passed
        // through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        super.startActivity(intent, options);
    }

    /**
     * 网络链接
     */
    private static void initNetwork() {


        // 设置多环境url
        RxUrlManager.getInstance().setMultipleUrl(AppUrlConfig.getAllUrl());
        // The multi-environment URLs are set first. The base URL is the scheme constant, "://" and
        // the host with port, and the client comes from createOkHttpClient with its two
        // interceptors.
        RxRestfulClient instance = RxRestfulClient.getInstance();
        instance.init(application).config().
                setBaseUrl(BaseConfig.YR_SMBLOG_SCHEME + "://" + MiddleTeacherConfig.hostWithPort).
                setOkClient(createOkHttpClient());
    }

    /**
     * 注册service的入口
     */
    private static void registerServices() {
        // Runs only in the consent-gated setup, so these six services are added only after consent
        // is given. Each one is stored under the string key shown.
        ServiceCenterManager.addService("main_module", new MainServiceImpl());
        ServiceCenterManager.addService("ssz_module", new SszServiceImpl());
        ServiceCenterManager.addService("user_module", new UserServiceImpl());
        ServiceCenterManager.addService("statistics_module", new StatisticsServiceImpl());
        ServiceCenterManager.addService("sensor_module", new SensorServiceImpl());
        ServiceCenterManager.addService("live_sdk", CommonLiveService.getInstance());
    }

    private static void initRefreshLayout() {
        // The header creator is called for each new layout. It sets that layout's primary colors
        // to the theme color on white, then returns a MaterialHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.main_tone_color, android.R.color.white); //全局设置主题颜色
                return new MaterialHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // The footer gets a drawable size of 20, a 12 dip title and an opaque ARGB accent
                // color.
                return new CustomFooterView(context).setDrawableSize(20f).setTextSizeTitle(TypedValue.COMPLEX_UNIT_DIP, 12).setAccentColor(0xFFAAAAAA);
            }
        });
    }

    /**
     * 初始化  JVerticatiion
     */
    private static void initJVerification() {
        // Debug mode is switched on here regardless of isDebugMode or BuildConfig.DEBUG.
        JVerificationInterface.setDebugMode(true);
        final long startTime = System.currentTimeMillis();
        //初始化 JVerification 一键登录服务
        JVerificationInterface.init(getApplication().getApplicationContext(), new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                // The logged consists value is the milliseconds from startTime to the callback; a
                // start at 1000 and a callback at 1350 log 350.
                String InitTip = "[init] code = " + code + " result = " + result + " consists = " + (System.currentTimeMillis() - startTime);
                YrLogger.d("JIGUANG", InitTip);
            }
        });
    }

    /**
     * rx解决错误防止闪退
     */
    private static void initRxErrorHandler() {
        // With a handler set, errors that RxJava cannot deliver are printed instead of being
        // passed to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> throwable.printStackTrace());
    }

}
