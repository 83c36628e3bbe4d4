/*
 * Holds app-wide user and configuration state as a lazily created singleton: init must run before
 * getInstance, which throws otherwise. The constructor compares the installed version code with
 * the cached one to set the new-installation and new-version flags. Login, splash screen, client
 * config and remote URL config each start an Rx request on the io scheduler, observe it on the
 * main thread and hand the result to one of the UserManager$1, $3, $4 or $5 subscribers, which
 * store results through StorageService. Six public methods route their body through AspectJ: each
 * builds a join point, wraps a static around* method in a closure and passes it to SafeAspectJ.
 */
package com.galvevio.master.manager;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.syrovo.jni.JniBridge;
import com.galvevio.base.constant.DebugConstant;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.util.TimeUtil;
import com.galvevio.common.config.ConfigManager;
import com.galvevio.common.net.NetManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClientMainConfigResultBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.SplashScreenResultBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.AppUtil;
import com.galvevio.master.utils.ConfigUtil;
import com.galvevio.master.utils.ConstDef;
import com.galvevio.statistics.DeviceInfo;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.utils.SharedPreferencesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件描述: 用户管理
 */
@QVMProtect
public class UserManager {

	private static final String TAG = UserManager.class.getSimpleName();
	private static UserManager sInstance;
	/**
	 * Static join point descriptors for the six advised methods, created once by initJoinPoints in
	 * the class initializer.
	 */
	private static JoinPoint.StaticPart isNewInstallationJp = null;
	private static JoinPoint.StaticPart isNewVersionJp = null;
	private static JoinPoint.StaticPart isBeforeVersionJp = null;
	private static JoinPoint.StaticPart clientMainConfigJp = null;
	private static JoinPoint.StaticPart updateClientMainConfigJp = null;
	private static JoinPoint.StaticPart updateConfigInOssJp = null;
	private Context context;
	/**
	 * Non-null only while an SMS observer is registered; unregisterVCodeObserver clears it.
	 */
	private SmsObserver smsObserver;
	private boolean newInstallation = false;
	private boolean newVersion = false;
	/**
	 * Version code stored before this launch; the constructor treats -1 as a first install. It is
	 * not updated when a newer code is saved, so isBeforeVersion compares against the previous
	 * launch's code.
	 */
	private int cachedVersionCode = -1;

	static {
		initJoinPoints();
	}

	private UserManager(Context context) {
		// Keeps the application context rather than the caller's, so the singleton does not hold
		// on to an activity passed in.
		this.context = context.getApplicationContext();
		cachedVersionCode = StorageService.getsInstance().getCachedVersionCode();// 获取缓存版本号，判断版本号与缓存版本号

		if (cachedVersionCode == -1) {
			newInstallation = true;// 首次安装
		}
		final int versionCode = AppUtil.getAppVersionCode(this.context);
		// Example: cached 12 and installed 13 set newVersion and store 13, while cachedVersionCode
		// stays 12 for this process. A first install (cached -1) sets both flags whenever the
		// installed code is 0 or more.
		if (versionCode > cachedVersionCode) {// 更新应用
			newVersion = true;// 版本更新
			StorageService.getsInstance().saveCachedVersionCode(versionCode);
		}
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("UserManager.java", UserManager.class);
		isNewInstallationJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNewInstallation", "com.galvevio.master.manager.UserManager", "", "", "", "boolean"), 90);
		isNewVersionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNewVersion", "com.galvevio.master.manager.UserManager", "", "", "", "boolean"), 97);
		isBeforeVersionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBeforeVersion", "com.galvevio.master.manager.UserManager", "int", "versionCode", "", "boolean"), 105);
		clientMainConfigJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clientMainConfig", "com.galvevio.master.manager.UserManager", "", "", "", "rx.Observable"), 258);
		updateClientMainConfigJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateClientMainConfig", "com.galvevio.master.manager.UserManager", "", "", "", "void"), 273);
		updateConfigInOssJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateConfigInOss", "com.galvevio.master.manager.UserManager", "", "", "", "void"), 366);
	}

	public static UserManager getInstance() {
		// No lazy creation here: a Context is needed, so callers must have run init first.
		if (sInstance == null) {
			throw new IllegalStateException("sUserManager尚未初始化，调用init()进行初始化");
		}
		return sInstance;
	}

	public static void init(Context context) {
		// Double-checked locking; later init calls are ignored, even with a different Context.
		if (sInstance == null) {
			synchronized (UserManager.class) {
				if (sInstance == null) {
					sInstance = new UserManager(context);
				}
			}
		}
	}

	public void clearNoLogin() {
		unregisterVCodeObserver();
	}

	public void closeRealm() {
		StorageService.getsInstance().closeRealm();
	}

	public String getHomeUrl() {
		String homeUrl = StorageService.getsInstance().getHomeUrl();
		// Falls back to a fixed default when storage holds null or an empty string.
		if (TextUtils.isEmpty(homeUrl)) {
			homeUrl = "https://www.homepage.example";
		}
		return homeUrl;
	}

	public SplashScreenResultBean.DataBean getTodaySplashScreen() {
		SplashScreenResultBean.DataBean bean = StorageService.getsInstance().getSplashScreen();

		//修正当前时间是否在广告展示时间内
		if (bean == null
				|| !TimeUtil.isCurrentTimeBetween(bean.getBeginTime(), bean.getEndTime())) {
			return null;
		}

		if (bean.isFrequencyAlways()) {
			return bean;
		}

		// Example: frequency 2 with 1 showing today returns the bean; with 2 showings it returns
		// null. This method only reads the count and never increments it.
		int showTime = StorageService.getsInstance().getSplashScreenTodayShowedTime(bean.getId());
		if (bean.getFrequency() > showTime) {// 修正用户展示频率
			return bean;
		}

		return null;
	}

	public boolean hasUserId() {
		String userId = StorageService.getsInstance().getUserId();
		return !TextUtils.isEmpty(userId);
	}

	/**
	 * True when the given code is newer than the code cached before this launch: cached 12 with
	 * versionCode 13 gives true, with 12 gives false.
	 */
	static final boolean aroundIsBeforeVersion(UserManager manager, int versionCode, JoinPoint point) {
		boolean isBeforeVersion = versionCode > manager.cachedVersionCode;
		return isBeforeVersion;
	}

	public boolean isBeforeVersion(int versionCode) {
		try {
			// The int is boxed for both the join point and the closure state, and the closure's
			// run unboxes it again.
			JoinPoint point = Factory.makeJP(isBeforeVersionJp, this, this, Conversions.intObject(versionCode));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, Conversions.intObject(versionCode), point};
			// The advice returns an Object; booleanValue unboxes it back to the primitive result.
			return Conversions.booleanValue(aspect.aroundJoinPoint(new UserManager$AjcClosure5(state).linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			// rethrow throws the caught Throwable unchanged, so checked exceptions from the advice
			// escape without being wrapped.
			throw rethrow(thrown);
		}
	}

	public boolean isLogin() {
		// Reads a flag kept in shared preferences, default false, separately from hasUserId.
		return SharedPreferencesManager.getBoolean("shared_preferences_set", "login_islogin", false);
	}

	static final boolean aroundIsNewInstallation(UserManager manager, JoinPoint point) {
		return manager.newInstallation;
	}

	public boolean isNewInstallation() {
		try {
			JoinPoint point = Factory.makeJP(isNewInstallationJp, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			return Conversions.booleanValue(aspect.aroundJoinPoint(new UserManager$AjcClosure1(state).linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final boolean aroundIsNewVersion(UserManager manager, JoinPoint point) {
		return manager.newVersion;
	}

	public boolean isNewVersion() {
		try {
			JoinPoint point = Factory.makeJP(isNewVersionJp, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			return Conversions.booleanValue(aspect.aroundJoinPoint(new UserManager$AjcClosure3(state).linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isUploadNetLog() {
		boolean isUpload = true;
		ClientMainConfigResultBean.DataBean dataBean = StorageService.getsInstance().getClientMainConfigBean();
		// With no cached client config the default is true; only a stored config can turn log
		// upload off.
		if (dataBean != null) {
			isUpload = dataBean.isUploadNetLog();
		}
		return isUpload;
	}

	public boolean isUseRN(){
        // Same default as isUploadNetLog: true until a stored client config says otherwise.
        boolean isUseRN = true;
		ClientMainConfigResultBean.DataBean dataBean = StorageService.getsInstance().getClientMainConfigBean();
		if (dataBean != null) {
            isUseRN = dataBean.isUseRN();
		}
		return isUseRN;
	}

	public void loadDebugSite() {
		final String apiUrl = StorageService.getsInstance().getApiUrlDebug();
		final String webSite = StorageService.getsInstance().getWebSiteDebug();
		final boolean eventToast = StorageService.getsInstance().getDebugEventToast();

		// Debug URLs replace ConstDef only when both are non-empty; the debug flags are updated
		// either way.
		if(!TextUtils.isEmpty(webSite) && !TextUtils.isEmpty(apiUrl) ) {
			ConstDef.update(apiUrl, webSite);
		}
		DebugConstant.update(ConfigUtil.debugMode, eventToast);
	}

	public void loadReleaseSite() {
		// The hosts the dispatch file gave, else those config.properties names
		final String apiUrl = TextUtils.isEmpty(StorageService.getsInstance().getApiUrl()) ? MiddleTeacherConfig.galvevioApiHost : StorageService.getsInstance().getApiUrl();
		final String webSite = TextUtils.isEmpty(StorageService.getsInstance().getWebsiteUrl()) ? MiddleTeacherConfig.sszHost : StorageService.getsInstance().getWebsiteUrl();

		// ConstDef is updated if at least one resolved URL is non-empty, and the event toast is
		// always off in release.
		if (!TextUtils.isEmpty(apiUrl) || !TextUtils.isEmpty(webSite)) {
			ConstDef.update(apiUrl, webSite);
		}
		DebugConstant.update(ConfigUtil.debugMode, false);
	}

	public void login(String phone, String password, final SszAction1 successAction, final SszAction1<ResultBean> errorAction) {
		// A new JniBridge supplies the getCI and getCS values sent with the phone and password in
		// the token request.
		JniBridge jniBridge = new JniBridge();
		NetService.getsInstance()
				.token(jniBridge.getCI(), jniBridge.getCS(), phone, password)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new UserManager$1(this, errorAction, successAction));
	}

	public void registerVCodeObserver(final SszAction1<String> action) {
		// Drops any earlier observer first, so at most one SMS observer is registered at a time.
		unregisterVCodeObserver();
		smsObserver = new SmsObserver(context, new Handler(), new SszAction1<SmsInfoBean>() {
			@Override
			public void call(SmsInfoBean smsInfoBean) {
				String smsBody = smsInfoBean.getBody();
				// Identifies this app's messages: the verification-code word and the brand name
				// must both appear, in either order, joined only by ASCII letters, digits,
				// underscores, full-width commas or CJK characters.
				String brandRegex = "(验证码[a-zA-Z0-9_，\\u4e00-\\u9fa5]{0,}示例学堂)|(示例学堂[a-zA-Z0-9_，\\u4e00-\\u9fa5]{0,}验证码)";
				Pattern brandPattern = Pattern.compile(brandRegex);
				Matcher matcher = brandPattern.matcher(smsBody);
				if (matcher.find()) {// 是本应用的短信
					// Takes the first run of five ASCII letters or digits anywhere in the body as
					// the code.
					String verifyRegex = "[a-zA-Z0-9]{5}";
					Pattern verifyPattern = Pattern.compile(verifyRegex);
					Matcher verifyMather = verifyPattern.matcher(smsBody);
					if (verifyMather.find()) {// 是本应用的验证码短信
						String vcode = verifyMather.group(0);
						if (action != null) {
							action.call(vcode);
						}
					}
				}
			}
		});
		Uri uri = Uri.parse("content://sms");
		// Observes the whole SMS provider tree (notifyForDescendants true), so changes under any
		// message URI reach the observer.
		context.getContentResolver().registerContentObserver(uri, true, smsObserver);
	}

	public void resetPwdVCode(String phone, SszAction1 action, SszAction1 errorAction) {
		NetService.getsInstance().resetPwdVCode(phone, action, errorAction);
	}

	public void unregisterVCodeObserver() {
		// Returns early when nothing is registered, so repeated calls do nothing.
		if (smsObserver == null) {
			return;
		}

		context.getContentResolver().unregisterContentObserver(smsObserver);
		// Clearing the field lets later calls see that nothing is registered.
		smsObserver = null;
	}

	public void updateApiAndWebsite() {
		if (ConfigUtil.debugMode) {
			loadDebugSite();
		} else {
			loadReleaseSite();
		}

		// NetManager receives ConstDef.apiRootUrl as it stands after whichever load method ran.
		NetManager.getInstance().setBaseUrl(ConstDef.apiRootUrl);
	}

	static final void aroundUpdateClientMainConfig(UserManager manager, JoinPoint point) throws Throwable {
		// The request Observable comes from clientMainConfig, so building it also passes through
		// that method's advice.
		manager.clientMainConfig()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new UserManager$3(manager));
	}

	/**
	 * 更新云端配置
	 */
	public void updateClientMainConfig() {
		try {
			JoinPoint point = Factory.makeJP(updateClientMainConfigJp, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			aspect.aroundJoinPoint(new UserManager$AjcClosure9(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void aroundUpdateConfigInOss(UserManager manager, JoinPoint point) {
		// UserManager$5 applies the fetched config to the stored URLs and then calls
		// updateApiAndWebsite.
		ConfigManager.getsInstance().getValidConfig(1, ConstDef.OSS_CONFIG_URL.getUrl())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new UserManager$5(manager));
	}

	/**
	 * 更新本地存储的配置内容
	 */
	public void updateConfigInOss() {
		try {
			JoinPoint point = Factory.makeJP(updateConfigInOssJp, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			aspect.aroundJoinPoint(new UserManager$AjcClosure11(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void updateSplashScreen() {
		// UserManager$4 saves a successful result through StorageService.setSplashScreen.
		NetService.getsInstance()
				.getOnlineSplashScreen()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new UserManager$4(this));
	}

	/**
	 * Static entry point so the subscribers, which hold a manager reference, can reach the private
	 * createResult.
	 */
	static ResultBean buildResult(UserManager manager, int code, String msg) {
		return manager.createResult(code, msg);
	}

	private ResultBean createResult(int code, String msg) {
		ResultBean resultBean = new ResultBean();
		resultBean.setCode(code);
		resultBean.setMsg(msg);
		return resultBean;
	}

	static final Observable aroundClientMainConfig(UserManager manager, JoinPoint point) {
		// Device and app details collected here are passed with the request to
		// NetService.clientMainConfig.
		final String brand = DeviceInfo.getBrand();
		final String model = DeviceInfo.getModel();
		final String os = DeviceInfo.getOS();
		final String osVersion = DeviceInfo.getOSVersion();
		final String cookieUserId = PersonManager.getInstance().getCookieUserId();
		final String appVersionNo = String.valueOf(DeviceInfo.getAppVersionCode(manager.context));
		final String appVersion = DeviceInfo.getAppVersion(manager.context);

		// Network mode and extra info are fixed strings, not read from the device.
		final String networkMode = "0";
		final String ext_info = "teacher_android";
		return NetService.getsInstance().clientMainConfig(ext_info, brand, model, os, osVersion,
				cookieUserId, appVersionNo, appVersion, networkMode);
	}

	public Observable<ClientMainConfigResultBean> clientMainConfig() {
		try {
			JoinPoint point = Factory.makeJP(clientMainConfigJp, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			// The advice returns Object; the unchecked cast restores the Observable type.
			return (Observable<ClientMainConfigResultBean>) aspect.aroundJoinPoint(new UserManager$AjcClosure7(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

    /**
     * Throws the Throwable unchanged; because the cast to T is unchecked, checked exceptions pass
     * through methods that do not declare them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
