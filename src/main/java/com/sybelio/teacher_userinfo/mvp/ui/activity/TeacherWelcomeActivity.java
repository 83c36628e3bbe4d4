/*
 * Runs the app's launch splash screen. On create it sets HTTPS certificate use by environment,
 * updates a key, builds the views, records first-run and install-state statistics, then decides
 * whether to show a cached flash ad with a skip countdown or move straight on. Navigation is
 * driven by delayed messages on a weakly-referencing Handler and by an Rx countdown, and both end
 * in goToMainApp when logged in or goToGuide otherwise. loadFlashInfo must run before anything
 * schedules navigation, because it sets the loggedIn snapshot and flashInfo that the later
 * branches read. The privacy dialog's agree path re-runs the ad check, and onDestroy dismisses
 * dialogs, clears queued messages and disposes the countdown.
 */
package com.sybelio.teacher_userinfo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.bean.PrivacyUpdateResponseBean;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolTipsDialog;
import com.sybelio.library.teacher_base_library.manager.PasswordManager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.mvp.model.PrivacyUpdateModel;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.service.ISszService;
import com.sybelio.library.teacher_base_library.userinfo.TeacherFlashInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.JumpUtils;
import com.sybelio.library.teacher_base_library.view.TeacherGifAnimationView;
import com.sybelio.multidex.library.MultiDexManager;
import com.sybelio.network.https.UpdateCertManager;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.manager.TeacherWelcomePageHandler;
import com.sybelio.teacher_userinfo.view.PermissionAppConfirmDialog;
import com.sybelio.utils.ApkInstallUtils;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.DialogPriority;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TeacherWelcomeActivity extends MyBaseFragmentActivity implements
		View.OnClickListener, TeacherGifAnimationView.GifAnimationListener {

	/**
	 * Parsed from the stored "flash_link_info" JSON in loadFlashInfo; stays null when nothing is
	 * stored or parsing fails, and then no ad is shown and link clicks do nothing.
	 */
	private TeacherFlashInfo flashInfo;
	private RelativeLayout welcomeLayout;
	/**
	 * Login state captured once in loadFlashInfo; the navigation branches read this snapshot,
	 * while showFlashAdIfValid checks the live login state.
	 */
	private boolean loggedIn;
	private Button nextButton;
	private FrameLayout learnMoreLayout;
	private Animation fadeInAnimation;
	private ImageView welcomeImage;
	private TeacherGifAnimationView gifView;
	private RelativeLayout bottomLayout;
	private ViewPager viewPager;
	private LinearLayout indicatorLayout;
	private List<View> pageViews;
	private ImageView[] indicatorImages;
	private List<Integer> pageIds;
	private ImageView adImage;
	private ImageView appLogo;
	private RelativeLayout guideLayout;
	private Button primaryButton;
	private Button secondaryButton;
	private Context context;
	private PermissionAppConfirmDialog permissionDialog;
	/**
	 * Cleared once the user agrees in the privacy dialog.
	 */
	boolean privacyPending = true;
	/**
	 * Handled by calling goToGuide.
	 */
	private final static int MSG_SHOW_WELCOME_IMAGE = 100;
	private final static int MSG_GO_MAIN = 200;
	private final static int MSG_SHOW_FLASH_DELAY = 300;

	private MyHandler handler;

	private String welcomePagePath;
	/**
	 * Static, so a value set by one launch stays for later instances in the same process.
	 * loadFlashInfo overwrites the 500 ms default with showSeconds × 1000; for example,
	 * showSeconds 3 gives 3000.
	 */
	private static long splashDelayMillis = 500L;
	/**
	 * One second, used as the fade duration, as the short navigation delay and as the wait before
	 * the flash image appears.
	 */
	private static final int SPLASH_SECONDS_MS = 1000;

	/**
	 * Holds the activity weakly so queued delayed messages do not keep a closed screen alive. Each
	 * case checks isFinishing, so whichever path navigates first wins and later messages do
	 * nothing.
	 */
	private static class MyHandler extends Handler {
		private WeakReference<TeacherWelcomeActivity> activityRef;

		public MyHandler(TeacherWelcomeActivity activity) {
			this.activityRef = new WeakReference<TeacherWelcomeActivity>(
					activity);
		}

		public void handleMessage(Message msg) {
			TeacherWelcomeActivity activity = activityRef.get();
			if (activity != null) {
				switch (msg.what) {
					// Shows the ad image, then schedules navigation after the longer
					// splashDelayMillis.
					case MSG_SHOW_FLASH_DELAY:
						if (!activity.isFinishing()) {
							activity.showWelcomeImage();
							activity.scheduleNavigation(false);
						}
						break;
					case MSG_SHOW_WELCOME_IMAGE:
						if (!activity.isFinishing()) {
							activity.goToGuide();
						}
						break;
					case MSG_GO_MAIN:
						if (!activity.isFinishing()) {
							activity.goToMainApp();
						}
						break;
					default:
						break;
				}
			}
			super.handleMessage(msg);
		}
	}

	private Disposable timerDisposable;
	/**
	 * intervalRange emits 0 to duration−1, one value per second from time zero, and the label
	 * shows duration minus that value. For duration 5 it reads 5, 4, 3, 2, 1, and completion
	 * follows right after the last tick, at about 4 s, and navigates home.
	 */
	private void startCountdown(long duration) {
		// Stops any earlier countdown, because checkSplashAd can run again after a permission
		// result and two timers would both navigate.
		if (timerDisposable != null && !timerDisposable.isDisposed()) {
			timerDisposable.dispose();
		}
		timerDisposable = Flowable.intervalRange(0, duration, 0, 1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(new Consumer<Long>() {
					@Override
					public void accept(Long remainingTime) throws Exception {
						String content = "跳过 " + (duration - remainingTime);
						nextButton.setText(content);
					}
				})
				.doOnComplete(new Action() {
					@Override
					public void run() throws Exception {
						goToHome();
						// Blocks a skip click from navigating again after the countdown has
						// already navigated.
						nextButton.setClickable(false);
					}
				})
				.subscribe();
	}
	
	@Override
	protected boolean isStatusBarEnabled() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 更新证书
		if (MiddleTeacherConfig.isProdEnv()) {
			UpdateCertManager.INSTANCE.requestUpdate();
			UpdateCertManager.INSTANCE.setHttpsCert(UpdateCertManager.INSTANCE.isHttpsCert());
		} else {
			// 测试环境不使用证书
			UpdateCertManager.INSTANCE.setHttpsCert(false);
		}
		// 加密参数修改逻辑
		PasswordManager.getInstance().modifyPasswordKey();

		// The layout must be set before setupWelcomePage looks up views.
		setContentView(R.layout.teacher_activity_welcome);
		statusBarUtil = StatusBarUtil.with(this);
		statusBarUtil.statusBarDarkFont(true).navigationBarEnable(false).init();
		StatusBarUtil.setMinStatusBarHeight(Utils.dip2px(22.0f));
		// Created before setupWelcomePage, because the ad check posts its delayed messages through
		// it.
		handler = new MyHandler(this);

		// initData sets context first, since loadFlashInfo passes it on for statistics.
		initData();
		setupWelcomePage();
	}

	private void initData(){
		context = this;
		initMultiDex();
	}

	private void setupWelcomePage() {
		// Runs first so loggedIn and flashInfo exist before checkSplashAd branches on them.
		// initView must also run before checkSplashAd, which touches welcomeLayout and nextButton.
		loadFlashInfo();
		initView();
		initStatusBarHeight();
		// 初始化是不用弹框的
		setIsShowUpdateDialog(false);
		checkSplashAd();
		new TeacherWelcomePageHandler().requestFlashScreenData();
	}

	@Override
	public void animationEnd() {
		// Called by the GIF view when its animation ends; navigates after the short one-second
		// delay.
		scheduleNavigation(true);
	}

	@Override
	public void setIsShowUpdateDialog(boolean isShowUpdateDialog) {
		super.setIsShowUpdateDialog(isShowUpdateDialog);
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Runs the flash ad decision again once the permission request has been answered.
		checkSplashAd();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		// Dismissing any shown dialogs here keeps their windows from outliving the activity.
		if (null != privacyProtocolDialog && privacyProtocolDialog.isShowing()) {
			privacyProtocolDialog.dismiss();
		}
		privacyProtocolDialog = null;

		if (null != permissionDialog && permissionDialog.isShowing()) {
			permissionDialog.dismiss();
		}
		permissionDialog = null;

		if (null != handler) {
			// Removes every queued message and runnable, including pending navigation and a
			// delayed process kill.
			handler.removeCallbacksAndMessages(null);
		}

		if (timerDisposable != null && !timerDisposable.isDisposed()) {
			timerDisposable.dispose();
		}
		super.onDestroy();
	}

	private void initView() {
		welcomeImage = (ImageView) findViewById(R.id.teacher_welcome_image);
		welcomeLayout = findViewById(R.id.teacher_welcome_layout);
		appLogo = (ImageView) findViewById(R.id.teacher_main_app_logo);
		nextButton = findViewById(R.id.teacher_main_next_btn);
		bottomLayout = (RelativeLayout) findViewById(R.id.teacher_welcome_bottom_layout);
		gifView = (TeacherGifAnimationView) findViewById(R.id.teacher_welcome_gif);
		learnMoreLayout = findViewById(R.id.ft_learn_more);
		// The welcome image also gets this listener, but onClick has no branch for it.
		nextButton.setOnClickListener(this);
		welcomeImage.setOnClickListener(this);
		gifView.setmAnimationListener(this);
		learnMoreLayout.setOnClickListener(this);
		fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnimation.setDuration(SPLASH_SECONDS_MS);
	}

	/**
	 * An ad shows only when all of these hold: flashInfo exists, now lies between startTime and
	 * endTime inclusive, the user is logged in or the ad does not need login, and a stored image
	 * path points to an existing file. Otherwise it falls through to scheduleNextPage.
	 */
	private void showFlashAdIfValid() {
		if (null != flashInfo) {
			welcomePagePath = SharedPreferencesManager.getString(
					"shared_preferences_set",
					"welcome_page_path", "");
			long currentTime = System.currentTimeMillis();
			long startTime = flashInfo.startTime;
			long endTime = flashInfo.endTime;
			boolean validTime = (currentTime >= startTime && currentTime <= endTime);
			boolean hasLoginCondition = UserInfoManager.isLogin() || !flashInfo.needLogin;
			boolean hasAd = !Utils.isStringEmpty(welcomePagePath) && (new File(welcomePagePath).exists());
			if (validTime && (hasLoginCondition && hasAd)) {
				// A showSeconds of 0 means a 10-second countdown. In that case loadFlashInfo
				// leaves splashDelayMillis at its 500 ms default.
				long countdownSeconds = flashInfo.showSeconds == 0 ? 10 : flashInfo.showSeconds;
				startCountdown(countdownSeconds);
				scheduleWelcomeImage();
				return;
			}
		}
		scheduleNextPage();
	}

	private void scheduleWelcomeImage() {
		welcomeLayout.setVisibility(View.VISIBLE);
		// The image appears after 1 s, and its handler then schedules navigation after
		// splashDelayMillis. With showSeconds 3 the countdown finishes at about 2 s and navigates,
		// so the handler's navigation at about 4 s finds the activity finishing and does nothing.
		handler.sendEmptyMessageDelayed(MSG_SHOW_FLASH_DELAY, SPLASH_SECONDS_MS);
	}

	/**
	 * Passes a third-party package name and download URL on. When logged in and
	 * JumpUtils.subjectJumpAty returns true, it returns without finishing; in every other case it
	 * finishes with no transition animation. When logged out, the guide screen receives the
	 * bundle.
	 */
	public void goNextActivity(String packageName, String downloadUrl) {
		Bundle bundle = new Bundle();
		bundle.putString("key_third_package_name", packageName);
		bundle.putString("key_third_download_url", downloadUrl);
		if (loggedIn) {
			// 跳转学科
			if (JumpUtils.subjectJumpAty(context, bundle, false)) {
				return;
			}
		} else {
			Intent intent = new Intent(this, TeacherGuideActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		// 取消闪屏动画
		overridePendingTransition(0, 0);
		finish();
	}

	/**
	 * Decodes the image straight from its file path. OutOfMemoryError is caught along with other
	 * exceptions, so a too-large image leaves the view unchanged instead of crashing. An empty
	 * path falls back to the bundled logo.
	 */
	private void showWelcomeImage() {
		try {
			if (!Utils.isStringEmpty(welcomePagePath)) {
				welcomeImage.setImageDrawable(Drawable.createFromPath(welcomePagePath));
			} else {
				welcomeImage.setImageResource(R.drawable.icon_brand_logo_welcome);
			}
			nextButton.setVisibility(View.VISIBLE);
			learnMoreLayout.setVisibility(View.VISIBLE);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Used when no ad qualifies. Both branches navigate after one second: to the main app when
	 * logged in, or through MSG_SHOW_WELCOME_IMAGE to the guide when logged out.
	 */
	private void scheduleNextPage() {
		if (loggedIn) {
			welcomeLayout.setVisibility(View.VISIBLE);
			handler.sendEmptyMessageDelayed(MSG_GO_MAIN, SPLASH_SECONDS_MS);
		} else {
			welcomeLayout.setVisibility(View.VISIBLE);
			scheduleNavigation(true);
		}
	}

	@Override
	public void showPrivacyDialog(long version) {
		if (null == privacyProtocolDialog) {
			privacyProtocolDialog = new MiddlePrivacyProtocolDialog(TeacherWelcomeActivity.this, new DialogFactory.DialogOnClickListener() {
				@Override
				public void onClick() {
					PrivacyUpdateModel privacyUpdateModel = new PrivacyUpdateModel();
					privacyUpdateModel.getPrivacyUpdate().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<PrivacyUpdateResponseBean>() {
						@Override
						protected void onSuccess(PrivacyUpdateResponseBean responseBean) {
							if (null != responseBean && responseBean.version > 0) {
								// 保存弹框内容
								SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_service_protect_dialog_content", responseBean.alertFrameText);
								// 保存弹框版本信息
								SharedPreferencesManager.putLong("shared_preferences_set", "shared_preferences_service_protect_dialog_update", responseBean.version);
							}
						}

						@Override
						protected void onFailure(String msg) {

						}
					});

					SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_service_protect_dialog", true);
					privacyPending = false;
					if (null == permissionDialog) {
						permissionDialog = new PermissionAppConfirmDialog(TeacherWelcomeActivity.this,
								new DialogFactory.DialogOnClickListener() {
									@Override
									public void onClick() {
										showFlashAdIfValid();
									}
								}, null, DialogPriority.HIGHEST);
					}
					if (!permissionDialog.isShowing()) {
						permissionDialog.show();
					}
				}
			}, new DialogFactory.DialogOnClickListener() {
				@Override
				public void onClick() {
					// Declining opens a non-cancelable tips dialog. Its cancel ends the process
					// after 500 ms, and its confirm shows the privacy dialog again.
					SensorsDataAPIManager.onlineTeacher_Privacy("不同意");
					// 弹框提示用户协议
					new MiddlePrivacyProtocolTipsDialog.Builder(context)
							.setCancelable(false).setCanceledOnTouchOutside(false)
							.setDialogClickListener(new MiddlePrivacyProtocolTipsDialog.DialogOnClickListener() {
								@Override
								public void onCancel(MiddlePrivacyProtocolTipsDialog dialog) {
									SensorsDataAPIManager.onlineTeacher_Privacy("退出软件");
									if (null != dialog) {
										dialog.dismiss();
									}
									// Posted on the activity's handler, so onDestroy's
									// removeCallbacksAndMessages cancels it if the activity is
									// destroyed first.
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											android.os.Process.killProcess(android.os.Process.myPid());
										}
									}, 500L);

								}

								@Override
								public void onConfirm(MiddlePrivacyProtocolTipsDialog dialog) {
									SensorsDataAPIManager.onlineTeacher_Privacy("再次查看");
									if (null != dialog && dialog.isShowing()) {
										dialog.dismiss();
									}
									// 显示弹框
									if (null != privacyProtocolDialog) {
										privacyProtocolDialog.show();
									}
								}
							}).build().show();
				}
			});
		}
		if (!privacyProtocolDialog.isShowing()) {
			privacyProtocolDialog.show();
		}
	}

	private void openWebPage(String linkUrl) {
		// Cancels a pending main-screen navigation so it cannot fire after the web view opens.
		handler.removeMessages(MSG_GO_MAIN);
		IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
		Class webFirstClass;
		// Picks the class handed to go17WebView: for a logged-in math teacher, the ssz module's
		// main activity; for other logged-in users, the main module's class; when logged out, the
		// guide screen.
		if (loggedIn) {
			Class jumpClass;
			TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
			if (null != teacherInfo && Utils.isStringEquals(teacherInfo.subject, "MATH")) {
				ISszService sszService = (ISszService) ServiceCenterManager.getService("ssz_module");
				jumpClass = sszService.getMainActivityClazz();
			} else {
				jumpClass = mainService.getTeacherNewFirstFragment();
			}
			webFirstClass = jumpClass;
		} else {
			webFirstClass = TeacherGuideActivity.class;
		}
		mainService.go17WebView(this, linkUrl, webFirstClass);
		finish();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		// Only the learn-more and skip buttons have branches.
		int id = view.getId();
		if (id == R.id.ft_learn_more) {
			if (null != flashInfo && !Utils.isStringEmpty(flashInfo.linkUrl)) {
				handleLinkClick(flashInfo.linkUrl);
			}
		} else if (id == R.id.teacher_main_next_btn) {
			goToHome();
			nextButton.setClickable(false);
		}
		// The analytics tracking call runs for every click, including ones that match no branch.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * A link of the form "pkg###url" splits into two parts, which logs an ad click and hands the
	 * parts to goNextActivity. A link without "###" opens as a web page. Parts after the second
	 * are ignored.
	 */
	private void handleLinkClick(String linkUrl) {
		String[] split = linkUrl.split("###");
		if (split.length > 1) {
			TeacherStatisticsManager.onEventUserDefine(flashInfo.slotId, String.valueOf(flashInfo.id), flashInfo.acode,
					"http://log.example/log?_c=vox_logs:sys_new_ad_click_logs&_l=6&_type=1");
			// Stops the queued main-screen navigation from racing the third-party jump.
			handler.removeMessages(MSG_GO_MAIN);
			goNextActivity(split[0], split[1]);
		} else {
			openWebPage(split[0]);
		}
	}

	/**
	 * Adds a launcher shortcut on first run only. The first-run flag is cleared before the
	 * shortcut is added, so it is attempted once even if adding fails.
	 */
	private void initStatusBarHeight() {

		boolean isFirstRun = SharedPreferencesManager.getBoolean(
				"shared_preferences_set",
				"shared_preferences_first_run", true);

		if (isFirstRun) {
			SharedPreferencesManager.putBoolean(
					"shared_preferences_set",
					"shared_preferences_first_run", false);

			Utils.addShortcut(this, TeacherWelcomeActivity.class, getString(R.string.app_name), R.drawable.icon_logo_teacher, true);
		}

		// Install states 0, 1 and 2 map to event names. -1 and any other value leave actionName
		// empty, so nothing is logged.
		apkInstallState = ApkInstallUtils.checkApkInstallState(this);

		if (apkInstallState != -1) {
			String actionName = "";
			switch (apkInstallState) {
				case 0:

					actionName = "app_create";
					break;
				case 1:
					actionName = "app_same";
					break;
				case 2:
					actionName = "app_update";
					break;
			}
			if (!Utils.isStringEmpty(actionName)) {
				TeacherStatisticsManager.onEvent("global", actionName);
			}
		}
	}

	private int apkInstallState;
	private final int defaultValue = 0;

	/**
	 * Branches on the loggedIn snapshot, not on the live login state.
	 */
	private void goToHome() {
		if (loggedIn) {
			goToMainApp();
		} else {
			goToGuide();
		}
	}

	/**
	 * If fromJson throws, flashInfo keeps its earlier value, which is null on a fresh instance.
	 * splashDelayMillis changes only for a positive showSeconds when the login rule is met.
	 */
	private void loadFlashInfo() {
		loggedIn = UserInfoManager.isLogin();
		String flashInfoJson = SharedPreferencesManager.getString(
				"shared_preferences_set", "flash_link_info", "");
		if (!Utils.isStringEmpty(flashInfoJson)) {
			try {
				flashInfo = GsonUtils.getGsson().fromJson(flashInfoJson, TeacherFlashInfo.class);
				if (null != flashInfo
						&& flashInfo.showSeconds > 0
						&& (UserInfoManager.isLogin() || !flashInfo
						.needLogin)) {
					splashDelayMillis = flashInfo.showSeconds * 1000;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Depends on context already being set by initData.
		TeacherWelcomePageHandler.staticsNewWorkState(context);
	}

	private void checkSplashAd() {
		showFlashAdIfValid();
	}

	private void goToGuide() {
		startActivity(new Intent(context, TeacherGuideActivity.class));
		overridePendingTransition(0, 0);
		finish();
	}

	/**
	 * When JumpUtils.subjectJumpAty returns true, it returns before setting the login status or
	 * finishing. Otherwise it marks the user logged in and finishes with no transition animation.
	 */
	private void goToMainApp() {
		if (JumpUtils.subjectJumpAty(this)) {
			return;
		}
		UserInfoManager.setLoginStatus(true);
		overridePendingTransition(0, 0);
		finish();
	}

	/**
	 * 初始化MultiDex
	 */
	private void initMultiDex() {
		MultiDexManager.getInstance().setAllowParentLoadingDexActivityExit(ContextProvider.getApplicationContext(), "true");
	}

	private void scheduleNavigation(boolean useShortDelay) {
		// Chooses the message from loggedIn: main app when logged in, guide otherwise. The delay
		// is 1000 ms when useShortDelay is true, otherwise splashDelayMillis; for example, logged
		// out with the short delay goes to the guide after one second.
		handler.sendEmptyMessageDelayed(loggedIn ? MSG_GO_MAIN : MSG_SHOW_WELCOME_IMAGE, useShortDelay ? SPLASH_SECONDS_MS : splashDelayMillis);
	}
}
