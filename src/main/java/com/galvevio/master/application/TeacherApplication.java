/*
 * Sets up the app process. When the class loads, it prepares join point metadata and loads the
 * native myjni library. When the application is attached to its base context, it calls the
 * superclass and registers the activity-tracking callbacks, with that work wrapped by the
 * SafeAspectJ aspect as around advice. initAppEnv hands the application context to a series of
 * managers and services, refreshes API and website settings, and in debug mode applies stored
 * debug endpoints.
 */
package com.galvevio.master.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.example.ping.SszNetworkUtil;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.constant.DebugConstant;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.manager.PermissionManager;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.manager.ScannerWiFiManager;
import com.galvevio.master.manager.SszPowerManager;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.manager.UserManager;
import com.galvevio.master.manager.detect.DetectManager;
import com.galvevio.master.manager.network.NetworkManager;
import com.galvevio.master.manager.scan.ScanTrainingSetManager;
import com.galvevio.master.manager.wifi.SszWifiManager;
import com.galvevio.master.service.image.SszImageService;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.web.WebService;
import com.galvevio.master.utils.ConfigUtil;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.config.BaseAppInfoConfig;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TeacherApplication extends Application {
    /**
     * Static description of attachBaseContext's execution, filled by the static initializer before
     * any instance is attached.
     */
    private static JoinPoint.StaticPart attachBaseContextPart = null;

    /**
     * Created during construction, which happens before attachBaseContext, so the field is ready
     * when the attach body registers it.
     */
    Application.ActivityLifecycleCallbacks activityCallbacks = new TeacherApplication$1(this);

    static {
        initJoinPoints();
        // Loads the native library once per class load. A missing library throws
        // UnsatisfiedLinkError, which fails class initialization.
        System.loadLibrary("myjni");
    }

    // Join point metadata for the woven attachBaseContext
    private static void initJoinPoints() {
        Factory factory = new Factory("TeacherApplication.java", TeacherApplication.class);
        attachBaseContextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "attachBaseContext", "com.galvevio.master.application.TeacherApplication",
                "android.content.Context", "base", "", "void"), 178);
    }

    public static void initAppEnv(Application application) {
        // A null application is ignored and nothing is initialized.
        if (application != null) {
            // Every manager and service receives the same application context, and
            // updateApiAndWebsite runs only after all of them are initialized.
            ResourcesManager.instance().setContext(application);
            ResourceHelper.getInstance().setContext(application);
            StorageService.getsInstance().init(application);
            UserManager.init(application);
            NetService.getsInstance().init(application);
            SszImageService.getsInstance().init(application);
            DetectManager.getsInstance().init(application);
            WebService.getInstance().initContext(application);
            ScannerWiFiManager.getInstance().init(application);
            PermissionManager.init(application);
            SszWifiManager.init(application);
            SszNetworkUtil.init(application);
            TestBookScanManager.init(application);
            NetworkManager.init(application);
            ScanTrainingSetManager.init(application);
            SszPowerManager.init(application);
            ScanPaperManager.getInstance().setContext(application);
            SszStatisticsManager.init(application);

            UserManager.getInstance().updateApiAndWebsite();

            // Debug endpoints are applied after updateApiAndWebsite, so loadDebugSite's updates
            // come after the user-manager refresh.
            if (ConfigUtil.debugMode) {
                loadDebugSite();
            }
        }
    }

    public static void loadDebugSite() {
        String apiUrl = StorageService.getsInstance().getApiUrlDebug();
        String website = StorageService.getsInstance().getWebSiteDebug();
        boolean eventOn = StorageService.getsInstance().getDebugEventToast();
        // Both stored debug values must be non-empty. With an API URL but an empty website,
        // ConstDef keeps its current values.
        if (!TextUtils.isEmpty(website) && !TextUtils.isEmpty(apiUrl)) {
            ConstDef.update(apiUrl, website);
        }

        // Runs regardless of the URL check, passing the test-environment flag and the stored
        // event-toast setting.
        DebugConstant.update(BaseAppInfoConfig.isTestEnv(), eventOn);
    }

    @Override
    protected void attachBaseContext(Context base) {
        try {
            // Join point with this as both the this and the target, and the base context as its
            // sole argument. The closure state order must match the casts in
            // TeacherApplication$AjcClosure1.run.
            JoinPoint point = Factory.makeJP(attachBaseContextPart, this, this, base);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, base, point};
            aspect.aroundJoinPoint(new TeacherApplication$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows any throwable from the aspect with its original type.
            throw rethrow(thrown);
        }
    }

    // Original body of attachBaseContext, run through the aspect's closure
    static final void attachBaseContextBody(TeacherApplication application, Context base, JoinPoint point) {
        // The superclass attaches first so the context is usable before the callbacks are
        // registered. The helper is needed because a static method cannot call super.
        application.superAttachBaseContext(base);
        application.registerActivityLifecycleCallbacks(application.activityCallbacks);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridge to Application's attachBaseContext for the static body.
     */
    private void superAttachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
