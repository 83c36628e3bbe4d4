/*
 * Runs the main activity's logic: it takes lifecycle callbacks, picks the starting screen state,
 * and passes integer-coded messages and commands between the state manager's current state, the UI
 * manager and singleton managers that load or change classes, students, papers and the profile.
 * handleMessage tries a small internal switch first and then falls back to the current state.
 * receiveCommand handles its own codes and forwards unknown ones to uiManager. Network work goes
 * through managers with success and failure callbacks, which turn results into further messages
 * carried in pooled Cargo containers that are released as soon as the call that uses them returns.
 */
package com.galvevio.master.module.main.controller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galvevio.base.constant.DebugConstant;
import com.galvevio.base.controler.Controller;
import com.galvevio.base.controler.UiManager;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.listener.action.SszAction2;
import com.galvevio.base.listener.action.SszAction3;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.common.net.NetManager;
import com.galvevio.master.manager.ArrangeManager;
import com.galvevio.master.manager.ClassManager;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.manager.ScannerWiFiManager;
import com.galvevio.master.manager.ShareManager;
import com.galvevio.master.manager.UserManager;
import com.galvevio.master.manager.network.NetworkManager;
import com.galvevio.master.module.main.screen.main.arrange.database.RNStorageDataHelper;
import com.galvevio.master.module.main.state.StateClassSimpleReport;
import com.galvevio.master.module.main.state.StateClassTestReport;
import com.galvevio.master.module.main.state.StateCommonWeb;
import com.galvevio.master.module.main.state.StateHeroes;
import com.galvevio.master.module.main.state.StateLogin;
import com.galvevio.master.module.main.state.StateMain;
import com.galvevio.master.module.main.state.StateNewGuideRegister;
import com.galvevio.master.module.main.state.StateQuestionBankPage;
import com.galvevio.master.module.scan.activity.ScanActivity;
import com.galvevio.master.service.common.SszExceptionHandler;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.AddStudentBean;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetMessageResultBean;
import com.galvevio.master.service.net.bean.GetPapersBySubmitDurationResultBean;
import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;
import com.galvevio.master.service.net.bean.PaperBean;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.RouteJsonBean;
import com.galvevio.master.service.net.bean.TokenBean;
import com.galvevio.master.service.net.bean.arrange.GetHistoryPapersResultBean;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.group.GetHistoryGroupResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentPapersResultBean;
import com.galvevio.master.service.net.bean.group.GetSuitPaperResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.statistics.StatisticsBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.galvevio.master.utils.FormatCheckUtil;
import com.sybelio.library.jpush.JPushManager;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.Utils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends Controller, which supplies the activity, stateManager and uiManager fields used
 * throughout. The superOn* methods overridden near the end only delegate to it.
 */
public class MainController extends Controller {

	private static final String TAG = MainController.class.getSimpleName();
	/**
	 * startScan passes this to startActivityForResult, and onActivityResult compares against it to
	 * decide whether the scan screen asked for a refresh.
	 */
	private static final int REQUEST_CODE_SCAN = 100;
	public static final String PUSH_MESSAGE_ACTION = "com.galvevio.teacher.push.message";
	/**
	 * A result for this request code with RESULT_OK is ignored. The same code with any other
	 * result falls into the generic branch of onActivityResult, which forwards message 4201.
	 */
	public static final int REQUEST_CODE_OTHER     = 10000;
	/**
	 * Set on the first window focus gain, so hotLaunchEnd is reported at most once per controller.
	 */
	private        boolean  hotLaunchRecorded      = false;
	/**
	 * Kept in a field because onDestroyHook must remove the same instance that
	 * registerNetworkQualityObserver added.
	 */
	private NetService.NetworkQualityObserver networkQualityObserver;
	/**
	 * Set by command 42 before the camera permission request 106. If the permission has to be
	 * asked for, onRequestPermissionsResult reads both fields to start the scan once the user
	 * grants it.
	 */
	private String pendingPaperId;
	private String pendingPaperTitle;
	public MainController(Activity activity) {
		super(activity);
	}

	/**
	 * Supplies a MainUiManager built with the activity and this controller, so the UI side can
	 * reach back to the controller.
	 */
	@Override protected UiManager createUiManager() {
		return new MainUiManager(activity, this);
	}

	@Override public void onCreate() {
		super.onCreate();
		SszStatisticsManager.getsInstance().coldLaunchEnd();
		// 下载远程配置
		UserManager.getInstance().updateConfigInOss();
		// 下载客户端设置
		UserManager.getInstance().updateClientMainConfig();
		// Must run before any message falls through handleMessage, because that fallback needs
		// stateManager's current state, which is set only inside confirmLoginState.
		confirmLoginState();
		initNewVersion();
		// The network quality observer added here is taken off again in onDestroyHook, which
		// onDestroy calls.
		registerNetworkQualityObserver();
		registerTokenOverdueObserver();
	}

	/**
	 * 新版本时清理TensorFlow文件
	 */
	private void initNewVersion() {
		if(UserManager.getInstance().isNewVersion()){
			ScanPaperManager.getInstance().clearTensorFlowFile();
		}
	}

	@Override public void onStart() {
		SszStatisticsManager.getsInstance().onStart(activity);
	}

	@Override public void onStop() {
		SszStatisticsManager.getsInstance().onStop();
		onStopHook();
	}

	private void onStopHook() {

	}

	/**
	 * superOnResume runs first. Message 457 then goes through the full handleMessage chain, and
	 * since the internal switch has no case for 457, the current state receives it.
	 */
	@Override public void onResume() {
		superOnResume();

		handleMessage(457, null, null);

		// If the device is still joined to the scanner's Wi-Fi, switch back to a normal network
		// before the scanner network is forgotten on the next line.
		if(ScannerWiFiManager.getInstance().isConnectedScanner()){
			ScannerWiFiManager.getInstance().switchToNetworkWiFi();
		}
		ScannerWiFiManager.getInstance().forgetScannerWiFi();
		SszStatisticsManager.getsInstance().onResume();
		// uiManager is null-checked here, so a resume before the UI manager exists skips UI
		// message 11 and does not throw.
		if (uiManager != null) {
			uiManager.handleMessage(11, null, null);
		}
	}

	@Override public void onPause() {
		superOnPause();
	}

	@Override public void onBackPressed() {
		superOnBackPressed();
	}

	@Override public void onWindowFocusChanged(boolean hasFocus) {
		superOnWindowFocusChanged(hasFocus);
		// Only the first focus gain counts; once the flag is set, later focus changes never report
		// hot-launch end again.
		if (!hotLaunchRecorded && hasFocus) {
			SszStatisticsManager.getsInstance().hotLaunchEnd();
			hotLaunchRecorded = true;
		}
	}

	/**
	 * The observer is removed and NetworkManager is shut down before Controller teardown, and
	 * closeRealm is the final step, after superOnDestroy.
	 */
	@Override public void onDestroy() {
		onDestroyHook();
		NetworkManager.getsInstance().onDestroy();
		superOnDestroy();
		UserManager.getInstance().closeRealm();
	}

	@Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 请求被中断时数组为空
		if (permissions.length == 0 || grantResults.length == 0) {
			return;
		}
		// Request 105 resumes by calling StateMain's scanTestBook. Only the first entry is
		// checked, so it must be the camera permission; otherwise nothing happens.
		if (requestCode == 105 && Utils.isStringEquals(permissions[0], "android.permission.CAMERA")) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				((StateMain) StateMain.getInstance()).scanTestBook();
			}
			else {
				TeacherToast.getCustomToast("请先给app摄像头权限！");
			}
			return;
		}
		// Request 106 comes from command 42 with the camera as its only permission. A grant starts
		// the scan with the pending id and title stored earlier.
		if (requestCode == 106 && Utils.isStringEquals(permissions[0], "android.permission.CAMERA")) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startScan(pendingPaperId, pendingPaperTitle);
			}
			else {
				TeacherToast.getCustomToast("请先给app摄像头权限！");
			}
		}
	}

	/**
	 * Two-stage dispatch. If handleInternalMessage consumed the code, the result is true.
	 * Otherwise the current state's answer is returned, or false when no state is set. Example:
	 * code 36 marks params and returns false, so the current state still handles 36 with the
	 * marked params.
	 */
	@Override public boolean handleMessage(int what, IContainer params, IContainer result) {
		boolean res = handleInternalMessage(what, params, result);
		return !res && stateManager.getCurrentState() != null ? stateManager.getCurrentState()
				.handleMessage(this, stateManager, what, params, result) : res;
	}

	private boolean handleInternalMessage(int what, IContainer params, IContainer result) {
		// Cases that break return true and stop the message here. Case 36 and the default return
		// false, so the current state also gets those codes.
		switch (what) {
			// Opens the system settings screen directly, with no fallback if it fails to start.
			case -5: {
				Intent intent = new Intent(Settings.ACTION_SETTINGS);
				activity.startActivity(intent);
				break;
			}
			case 36: {
				// 班级学生数增加时做标记并记录最新人数
				ClassBean classBean = (ClassBean) params.get(19);
				// Compares against the last stored count for the class id, as a string. Example:
				// stored 30 and a bean with 32 puts true under key 72 and stores 32, while a bean
				// with 30 or fewer leaves both unchanged. params must be non-null and hold a
				// ClassBean under key 19.
				if (classBean.getStudentCount()
						> ClassManager.getInstance().getLastClassStudentCount(String.valueOf(classBean.getId()))) {
					params.put(72, true);
					ClassManager.getInstance()
							.updateClassStudentCount(String.valueOf(classBean.getId()), classBean.getStudentCount());
				}
				// Returns false so the current state still receives 36, now carrying the flag
				// under key 72.
				return false;
			}
			// This is how showMessage reaches the screen. The params become command -2, which no
			// case in receiveCommand handles, so the default branch forwards it to uiManager.
			case 157:
				receiveCommand(-2, params, null);
				break;
			case 245: {
				// Records a page visit from the ScreenStatisticBean under key 226, tied to this
				// activity.
				ScreenStatisticBean screenStatisticBean = (ScreenStatisticBean) params.get(226);
				SszStatisticsManager.getsInstance().getPage().visit(screenStatisticBean, activity);
				break;
			}
			case 471:
				sendStatistics((StatisticsBean) params.get(224));
				break;
			case 484: {
				String title = (String) params.get(254);
				String content = (String) params.get(255);
				break;
			}
			case 487: {
				String page = (String) params.get(91);
				SszStatisticsManager.getsInstance().getPage().setCurrentPage(page);
				break;
			}
			// Opens a fixed web page in StateCommonWeb. Key 21 carries the URL, and the caller's
			// result container is passed straight through.
			case 6201: {
				Cargo cargo = Cargo.obtain();
				cargo.put(21, "https://www.app.example/activity/new-brand-intro?type=teacher");
				stateManager.goForward(StateCommonWeb.getInstance(), cargo, result);
				// The cargo is released right after goForward returns, so anything the target
				// state keeps must be read during that call. Every Cargo in this class follows the
				// same obtain, use, release order.
				cargo.release();
				break;
			}
			default:
				return false;
		}
		return true;
	}

	/**
	 * 打开位置信息设置界面
	 */
	private void openLocationSettings() {
		// Tries the location settings screen first. If no activity handles it, the general
		// settings screen is tried, and a hint is shown only if that fails too.
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try {
			activity.startActivity(intent);
		}
		catch (ActivityNotFoundException ex) {
			// Reuses the same intent, FLAG_ACTIVITY_NEW_TASK included, with only the action
			// swapped.
			intent.setAction(Settings.ACTION_SETTINGS);
			try {
				activity.startActivity(intent);
			}
			catch (Exception e) {
				showMessage("开启GPS失败，请到系统[设置]手动开启");
			}
		}
	}

	/**
	 * Dispatches on the route's type string. A null bean returns at once. Every type except web,
	 * none and activities checks login and shows a hint when the user is logged out. none and
	 * activities do nothing, and an unknown type asks the user to update.
	 */
	public void route(RouteJsonBean jsonBean, int posIndex) {
		if (jsonBean == null) {
			return;
		}
		String type = jsonBean.getType();
		if ("web".equals(type)) {
			if (jsonBean.getParams() != null) {
				// posIndex 1 (command 602) opens the URL directly. Any other value, such as 0 from
				// commands 470 and 601, pushes StateCommonWeb with the URL under key 21. A web
				// route with null params is dropped silently, and so is an empty URL on the direct
				// path.
				if (posIndex == 1) {
					String url = jsonBean.params.getUrl();
					if (TextUtils.isEmpty(url)) {
						return;
					}
					Uri uri = Uri.parse(url);
					// This is a contains test on the scheme, so any scheme holding that text goes
					// to YQRouter inside the app. Every other URL opens in the main-module
					// service's web view.
					if (Utils.isStringContains(uri.getScheme(), "a17middleteacher")) {
						YQRouter.getIntance().build(uri).navigation(activity);
					}
					else {
						((IMainService) ServiceCenterManager.getService("main_module")).go17WebView(activity, url);
					}
				}
				else {
					Cargo cargo = Cargo.obtain();
					cargo.put(21, jsonBean.getParams().getUrl());
					stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
					cargo.release();
				}
			}
		}
		else if ("tab".equals(type)) {
			if (jsonBean.getParams() != null) {
				// Goes back to StateMain before sending command 203 with the tab key under 179, so
				// the tab switch lands on the main screen.
				if(UserManager.getInstance().isLogin()) {
					stateManager.goBack(StateMain.getInstance(), null, null);
					Cargo cargo = Cargo.obtain();
					cargo.put(179, jsonBean.getParams().getTabKey());
					uiManager.receiveCommand(203, cargo, null);
					cargo.release();
				}else {
					showMessage("请登录后查看");
				}
			}
		}
		else if ("question".equals(type)) {
			if (jsonBean.getParams() != null) {
				if (UserManager.getInstance().isLogin()) {
					Cargo cargo = Cargo.obtain();
					// The question id replaces the ":ID" placeholder in solutionDetailByIdUrl. For example,
					// a template ending in solution-detail?id=:ID with id 42 becomes solution-detail?id=42.
					cargo.put(21, ConstDef.solutionDetailByIdUrl.replace(":ID", jsonBean.getParams().getQuestionId()));
					stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
					cargo.release();
				}
				else
					showMessage("请登录后查看");
			}
		}
		else if ("holiday_ranking".equals(type)) {
			if (jsonBean.getParams() != null) {
				if (UserManager.getInstance().isLogin()) {
					// Navigation waits for the paper status request. It happens only if that
					// request returns a non-null bean (see loadPaperStatusAndRoute).
					loadPaperStatusAndRoute(jsonBean);
				}
				else {
					showMessage("请登录后查看");
				}
			}
		}
		else if ("none".equals(type)) {

		}
		else if ("holiday_exercise".equals(type)) {
			// Unlike the types around it, this one needs no params, because openHolidayExercise
			// builds its URL from stored selections.
			if (UserManager.getInstance().isLogin()) {
				openHolidayExercise();
			}
			else {
				showMessage("请登录后查看");
			}
		}
		else if ("personal_question_bank_list".equals(type)) {
			if (UserManager.getInstance().isLogin()) {
				stateManager.goForward(StateQuestionBankPage.getInstance(), null, null);
			}
			else {
				showMessage("请登录后查看");
			}
		}
		else if ("activities".equals(type)) {}
		else if ("simple_report".equals(type)) {
			if (jsonBean.getParams() != null) {
				if (UserManager.getInstance().isLogin()) {
					Cargo cargo = Cargo.obtain();
					// Keys 157, 30 and 22 carry the team, group and paper ids as strings. The
					// class_test_report branch below sends the same three keys to
					// StateClassTestReport.
					cargo.put(157, String.valueOf(jsonBean.getParams().getTeam_id()));
					cargo.put(30, String.valueOf(jsonBean.getParams().getGroup_id()));
					cargo.put(22, String.valueOf(jsonBean.getParams().getPaperId()));
					stateManager.goForward(StateClassSimpleReport.getInstance(), cargo, null);
					cargo.release();
				}
				else {
					showMessage("请登录后查看");
				}
			}
		}
		else if ("class_test_report".equals(type)) {
			if (jsonBean.getParams() != null) {
				if (UserManager.getInstance().isLogin()) {
					Cargo cargo = Cargo.obtain();
					cargo.put(157, String.valueOf(jsonBean.getParams().getTeam_id()));
					cargo.put(30, String.valueOf(jsonBean.getParams().getGroup_id()));
					cargo.put(22, String.valueOf(jsonBean.getParams().getPaperId()));
					stateManager.goForward(StateClassTestReport.getInstance(), cargo, null);
					cargo.release();
				}
				else {
					showMessage("请登录后查看");
				}
			}
		}
		else {
			// Reached for any type string not matched above, including null, because each
			// comparison calls equals on a literal.
			showMessage("消息类型不支持，请更新版本");
		}
	}

	/**
	 * Reads getParams() without a null check. The route path that leads here has already checked
	 * params, and loadPaperStatusAndRoute returns early when the paper id is missing.
	 */
	private void goToHeroes(RouteJsonBean jsonBean) {
		Cargo cargo = Cargo.obtain();
		cargo.put(22, jsonBean.getParams().getPaperId());
		stateManager.goForward(StateHeroes.getsInstance(), cargo, null);
		cargo.release();
	}

	/**
	 * Checks whether one fixed package is installed. getPackageInfo throws when it is absent; the
	 * exception is caught and leaves packageInfo null, which returns false.
	 */
	public boolean checkMobileQQAvaliable() {
		final PackageManager packageManager = activity.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo("com.tencent.mobileqq", PackageManager.GET_ACTIVITIES);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		if (packageInfo == null) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Returns without a request when params or the paper id is missing or empty.
	 */
	private void loadPaperStatusAndRoute(final RouteJsonBean jsonBean) {
		String paperId = null;
		if (jsonBean.getParams() != null) {
			paperId = jsonBean.getParams().getPaperId();
		}
		if (TextUtils.isEmpty(paperId)) {
			return;
		}
		// The request runs on the io scheduler and the callback runs on the main thread, so
		// goToHeroes changes state on the UI thread.
		NetService.getsInstance().getPaperStatus(paperId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<GetPaperBean>() {
					@Override public void onNext(GetPaperBean getPaperBean) {
						if (getPaperBean != null) {
							goToHeroes(jsonBean);
						}
					}
				});
	}

	/**
	 * A scan result with RESULT_OK and the back_refresh extra sends messages 288 and 495. A scan
	 * result with any other result code, and any request code other than REQUEST_CODE_OTHER with
	 * RESULT_OK, ends in the last branch: message 4201 with the request code under key 257.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
			boolean isRefresh = data.getBooleanExtra("back_refresh", false);
			if (isRefresh) {
				handleMessage(288, null, null);
				handleMessage(495, null, null);
			}
		}else if(requestCode == REQUEST_CODE_OTHER && resultCode == Activity.RESULT_OK){

		}else {
			Cargo cargo = Cargo.obtain();
			cargo.put(257,requestCode);
			handleMessage(4201,cargo,null);
			cargo.release();
		}
	}

	/**
	 * Cases ending in break return true. Cases 27, 124, 158, 167, and the forwarded 115, 118, 121,
	 * 387 and 388, return false even though they act. Cases 67, 74, 111, 1953 and unknown codes
	 * return whatever uiManager answers.
	 */
	@Override public boolean receiveCommand(int what, final IContainer params, IContainer result) {
		switch (what) {
			case 2:
				login2((String) params.get(0), (String) params.get(1));
				break;
			case 4:
				logout();
				break;
			case 27:
				resetPassword(params);
				return false;
			case 33:
				sendPaperBeanList();
				break;
			case 34:
				loadNetPaperBeanList2();
				break;
			case 35:
				updatePersonPagerDisplay();
				break;
			case 36:
				loadNetPersonPagerData();
				break;
			case 42:
				// The arguments are stored before the permission check. If the check passes now,
				// the scan starts immediately. Otherwise onRequestPermissionsResult with request
				// 106 starts it later from these fields.
				pendingPaperId = (String) params.get(22);
				pendingPaperTitle = (String) params.get(70);
				if (PermissionUtils.checkAndApplyfPermissionActivity(activity,
						new String[]{"android.permission.CAMERA"}, 106)) {
					startScan(pendingPaperId, pendingPaperTitle);
				}
				break;
			case 48:
				unregisterVCodeObserver2();
				break;
			case 52:
				uiManager.receiveCommand(what, params, result);
				// Forwards to the UI first, then clears the no-login flag in UserManager.
				clearNoLoginState();
				break;
			case 55:
				finishActivity();
				break;
			case 67:
				// Key 69 is forced to false before forwarding. Cases 74, 111 and 1953 follow the
				// same pattern.
				params.put(69, false);
				return uiManager.receiveCommand(what, params, result);
			case 74:
				params.put(69, false);
				return uiManager.receiveCommand(what, params, result);
			case 80:
				updateClassBeanList2();
				break;
			case 96:
				loadMoreArchivePapers2((String) params.get(29));
				break;
			case 101:
				loadArchivePapers((String) params.get(36));
				break;
			case 102:
				updateArchivePapers2((String) params.get(36), (String) params.get(29));
				break;
			case 109:
				sendHolidayPaperStudentsDetail((String) params.get(22));
				break;
			case 110:
				loadNetHolidayPaperStudentsDetail((String) params.get(22));
				break;
			case 111:
				params.put(69, false);
				return uiManager.receiveCommand(what, params, result);
			case 115:
			case 118:
			case 121:
			case 387:
				uiManager.receiveCommand(what, params, result);
				return false;
			case 124:
				loadNetHistoryGroups2();
				return false;
			case 138:
				sendRefreshMessage();
				break;
			case 149:
				addStudents2((String) params.get(30), (List<AddStudentBean>) params.get(57));
				break;
			case 152:
				removeStudentsFromClass((String) params.get(30), (String) params.get(53));
				break;
			case 153:
				updateStudent((String) params.get(53), (String) params.get(30), (String) params.get(55),
						(String) params.get(60));
				break;
			case 158:
				deleteClass2((String) params.get(30));
				return false;
			case 159: {
				String classGroupName = (String) params.get(48);
				updateClass2((String) params.get(30), (Integer) params.get(62), classGroupName);
				break;
			}
			case 163:
				loadStudentDetails((String) params.get(53), (String) params.get(30));
				break;
			case 164:
				sendStudentDetails((String) params.get(53), (String) params.get(30));
				break;
			case 165: {
				String studentId = (String) params.get(53);
				loadNetStudentPapers((String) params.get(30), studentId, 1);
				break;
			}
			case 166:
				loadStudentPapers((String) params.get(53));
				break;
			case 167:
				loadNetStudentPapers((String) params.get(30), (String) params.get(53), (Integer) params.get(64));
				return false;
			case 169:
				loadSuitPaper((String) params.get(22), (String) params.get(53));
				break;
			case 170:
				loadNetSuitPaper((String) params.get(22), (String) params.get(53));
				break;
			case 184:
				PersonManager.getInstance().setShowedAddStudentNewPersonGuide();
				break;
			case 186:
				ClassManager.getInstance().setShowedClassDetailMasteryGuide();
				break;
			case 187:
				ArrangeManager.getInstance().setShowedWeakKnowledgePointGuide();
				break;
			case 194:
				StorageService.getsInstance().setShowIntroGuide();
				// Marks the intro guide as shown, then picks the start state again, since the
				// guide state may no longer be the right one.
				confirmLoginState();
				break;
			case 196: {
				String classId = (String) params.get(30);
				// Key 30 must hold a decimal id string, or parseLong throws, and result must be a
				// non-null container.
				result.put(19, PersonManager.getInstance().getClass(Long.parseLong(classId)));
				break;
			}
			// Puts true under key 71 when another class has the same grade and group name. Without
			// key 30, classId stays -1, so every class is compared. Example: with classes (grade
			// 7, "A", id 5) and (7, "B", id 6), checking 7 "A" with id 5 gives false, and with no
			// id gives true.
			case 200: {
				long classId = -1L;
				if (params.contains(30)) {
					classId = (Long) params.get(30);
				}
				int grade = (Integer) params.get(62);
				String groupName = (String) params.get(48);
				boolean exists = false;
				List<ClassBean> classBeanList = PersonManager.getInstance().getClassBeanList();
				if (classBeanList != null) {
					for (ClassBean classBean : classBeanList) {
						// 同年级、同名且不是当前班级即为重名
						if (classBean.getGrade() == grade && classBean.getGroupName().equals(groupName)
								&& classBean.getId() != classId) {
							exists = true;
							break;
						}
					}
				}
				result.put(71, exists);
				break;
			}
			case 204:
				ArrangeManager.getInstance().setShowedArrangeTestGuide();
				break;
			case 347:
				openLocationSettings();
				break;
			case 367:
				modifyPhoneVCode((String) params.get(37));
				break;
			case 371:
				modifyPhone((String) params.get(37), (String) params.get(24));
				break;
			case 373:
				ClassManager.getInstance().setEnteredDemoClass();
				break;
			case 374:
				ArrangeManager.getInstance().setEnteredDemoPaper();
				break;
			case 379:
				// A missing params or key falls back to -2 for the history id and "0" for date and
				// time. Case 381 uses the same defaults but reports back through message 322
				// instead of 318.
				updateArrangeHistoryPapers2(
						params != null && params.contains(30) ? ((Long) params.get(30)).longValue() : -2L,
						params != null && params.contains(120) ? (String) params.get(120) : "0",
						params != null && params.contains(121) ? (String) params.get(121) : "0");
				break;
			case 381:
				updateArrangeHistoryPapersById(
						params != null && params.contains(30) ? ((Long) params.get(30)).longValue() : -2L,
						params != null && params.contains(120) ? (String) params.get(120) : "0",
						params != null && params.contains(121) ? (String) params.get(121) : "0");
				break;
			case 388:
				uiManager.receiveCommand(what, params, result);
				return false;
			case 395:
				removeStudents2((String) params.get(122));
				break;
			case 398:
				changeStudentGroup((String) params.get(122), (String) params.get(30));
				break;
			case 401:
				result.put(15, PersonManager.getInstance().getProfileBean());
				break;
			case 402:
				updateName2((String) params.get(113));
				break;
			case 403:
				checkPhone((String) params.get(37));
				break;
			case 410: {
				String classId = (String) params.get(53);
				// Key 53 is passed on as the class id here, and loadPapersBySubmitDuration echoes
				// it back under 53 with the result. Keys 120 and 121 must hold Long values.
				loadPapersBySubmitDuration(((Long) params.get(120)).longValue(), ((Long) params.get(121)).longValue(),
						classId);
				break;
			}
			case 414:
				loadPapersSummary((String) params.get(53));
				break;
			case 415: {
				// Uses the summary given in params when present. Otherwise it reads the cached
				// summary for the student in key 53, then forwards it to the UI under the same key
				// 127.
				GetPapersSummaryResultBean.DataBean dataBean = (GetPapersSummaryResultBean.DataBean) params.get(127);
				if (dataBean == null) {
					String studentId = (String) params.get(53);
					dataBean = ClassManager.getInstance().getPapersSummaryBySubmitTime(studentId);
				}
				params.put(127, dataBean);
				uiManager.receiveCommand(what, params, result);
				break;
			}
			case 461:
				// For this channel and case 595, the package check comes first and shareInType's
				// return value is ignored. For the WECHAT and MOMENT channels (462 and 573), a
				// false return from shareInType itself triggers the not-installed hint.
				if (checkMobileQQAvaliable()) {
					ShareManager.getInstance().shareInType(ShareManager.ShareChannel.QQ, activity, params);
				}
				else {
					showMessage("分享失败，请检查手机QQ是否安装");
				}
				break;
			case 462:
				if (!ShareManager.getInstance().shareInType(ShareManager.ShareChannel.WECHAT, activity, params)) {
					showMessage("分享失败，请检查微信是否安装");
				}
				break;
			case 470: {
				GetMessageResultBean.MessageBean messageBean = (GetMessageResultBean.MessageBean) params.get(152);
				if (messageBean != null) {
					// The click report is subscribed with an empty subscriber, so its outcome is
					// not used. The route then uses posIndex 0, so web routes open inside
					// StateCommonWeb.
					NetService.getsInstance().clickMessage(String.valueOf(messageBean.getId()))
							.subscribe(new SszSubscriber());
					route(messageBean.getRoute(), 0);
				}
				break;
			}
			case 489:
				handleMessage(211, params, result);
				break;
			case 534:
				handleMessage(427, params, result);
				break;
			case 573:
				if (!ShareManager.getInstance().shareInType(ShareManager.ShareChannel.MOMENT, activity, params)) {
					showMessage("分享失败，请检查微信是否安装");
				}
				break;
			case 576:
				if (params != null && params.contains(304)) {
					openVideo((String) params.get(304));
				}
				break;
			case 578:
				sendStatistics((StatisticsBean) params.get(224));
				break;
			case 595:
				if (checkMobileQQAvaliable()) {
					ShareManager.getInstance().shareInType(ShareManager.ShareChannel.QZONE, activity, params);
				}
				else {
					showMessage("分享失败，请检查手机QQ是否安装");
				}
				break;
			case 601: {
				// Cases 601 and 602 differ only in posIndex: 0 opens web routes through
				// StateCommonWeb, 1 opens them directly. A bean with an empty type is skipped
				// rather than reaching the unsupported-type hint.
				final RouteJsonBean ssBean = (RouteJsonBean) params.get(308);
				if (ssBean != null && !TextUtils.isEmpty(ssBean.getType())) {
					route(ssBean, 0);
				}
				break;
			}
			case 602: {
				final RouteJsonBean hsBean = (RouteJsonBean) params.get(308);
				if (hsBean != null && !TextUtils.isEmpty(hsBean.getType())) {
					route(hsBean, 1);
				}
				break;
			}
			case 1953:
				params.put(69, false);
				return uiManager.receiveCommand(what, params, result);
			case 7200:
				loadPaperExaminationData();
				break;
			default:
				// Unknown codes go to uiManager, and its return value becomes this method's
				// result.
				return uiManager.receiveCommand(what, params, result);
		}
		return true;
	}

	public void openPush() {
		NetService.getsInstance().openPush(new SszAction0() {
			@Override public void call() {
			}
		}, new SszAction0() {
			@Override public void call() {
			}
		});
	}

	private void updateClassBeanList2() {
		// Success sends message 495. Failure shows the error text and then sends 496.
		SszAction0 callSuccess = new SszAction0() {
			@Override public void call() {
				handleMessage(495, null, null);
			}
		};
		SszAction1 callFail = new SszAction1<String>() {
			@Override public void call(String s) {
				showMessage(s);
				handleMessage(496, null, null);
			}
		};
		PersonManager.getInstance().updateClassBeanList(callSuccess, callFail);
	}

	private void sendRefreshMessage() {
		handleMessage(79, null, null);
	}

	private void updateClass2(final String classId,int grade,String classGroupName){
		// On success, sends message 149 with the class id (key 30), the bean's display name (48)
		// and the bean (19), then shows a toast. Failure only shows a toast.
		SszAction1 loadClassBeanSuccess = new SszAction1<ClassBean>() {
			@Override public void call(ClassBean classBean) {
				Cargo result = Cargo.obtain();
				result.put(30,classId);
				result.put(48,classBean.getDisplayName());
				result.put(19,classBean);
				handleMessage(149,result,null);
				result.release();
				showMessage("更新班级名称成功");
			}
		};
		SszAction0 loadClassBeanFail = new SszAction0() {
			@Override public void call() {
				showMessage("更新班级名称失败");
			}
		};
		ClassManager.getInstance().updateClass(classId,grade,classGroupName,loadClassBeanSuccess,loadClassBeanFail);
	}

	private void deleteClass2(final String classId) {
		// On success, sends message 148 with the deleted class id under key 30, then shows a
		// toast. This runs from command 158, which returns false before the request completes.
		SszAction1 deleteClassSuccess = new SszAction1<ResultBean>() {
			@Override public void call(ResultBean resultBean) {
				Cargo result = Cargo.obtain();
				result.put(30,classId);
				handleMessage(148,result,null);
				result.release();

				showMessage("解散班级成功");
			}
		};
		SszAction0 deleteClassFail = new SszAction0() {
			@Override public void call() {
				showMessage("解散班级失败");
			}
		};
		ClassManager.getInstance().deleteClass(classId,deleteClassSuccess,deleteClassFail);
	}

	/**
	 * Reads synchronously from ClassManager. loadNetSuitPaper sends only the paper and student ids
	 * with message 171, and this method delivers the data to the UI under key 67.
	 */
	private void loadSuitPaper(String paperId,String studentId){
		// 返回选择的学生和适宜的试卷
		GetSuitPaperResultBean.SuitPaperData suitPaperData = ClassManager.getInstance().getSuitPaper(paperId,studentId);
		// 界面上显示
		Cargo data = Cargo.obtain();
		data.put(67,suitPaperData);
		uiManager.receiveCommand(169,data,null);
		data.release();
	}

	private void loadNetStudentPapers(String classId,String studentId,int pageType){
		// The success callback takes studentId and pageType back from ClassManager and sends them
		// with the data under keys 53, 64 and 59 in message 153. Failures are ignored.
		SszAction3 loadPapersSuccess = new SszAction3<String, Integer, GetStudentPapersResultBean.StudentPapersData>() {
			@Override
			public void call(String studentId, Integer pageType, GetStudentPapersResultBean.StudentPapersData data) {
				Cargo result = Cargo.obtain();
				result.put(53,studentId);
				result.put(64,pageType);
				result.put(59,data);
				handleMessage(153,result,null);
				result.release();
			}
		};
		SszAction2 loadPapersFail = new SszAction2<String, Integer>() {
			@Override
			public void call(String studentId, Integer pageType) {
			}
		};
		ClassManager.getInstance().loadNetStudentPapersAndSave(classId,studentId,pageType,20,loadPapersSuccess,loadPapersFail);
	}

	private void loadStudentPapers(String studentId){
		Cargo result = Cargo.obtain();
		// Always reads page 1 from the cache. Later pages come through command 167, which passes a
		// page value from key 64.
		GetStudentPapersResultBean.StudentPapersData papersData = ClassManager.getInstance().getStudentPapers(studentId,1);
		result.put(53,studentId);
		result.put(59,papersData);
		uiManager.receiveCommand(166,result,null);
		result.release();
	}

	private void changeStudentGroup(String ids,String groupId){
		// Reports success as message 349 and failure as 350, with no data attached.
		PersonManager.getInstance().changeStudentGroupByIds(ids,groupId, new SszAction0() {
					@Override public void call() {
						handleMessage(349,null,null);
						}
				},
				new SszAction0() {
					@Override public void call() {
						handleMessage(350,null,null);
						}
				});
	}

	private void removeStudents2(String ids){
		PersonManager.getInstance().removeStudents(ids, new SszAction0() {
			@Override public void call() {
				handleMessage(347, null, null);
			}
		}, new SszAction0() {
			@Override public void call() {
				handleMessage(348, null, null);
			}
		});
	}

	private void checkPhone(String phone){
		if(TextUtils.isEmpty(phone)){
			showMessage("请输入旧手机号");
			return;
		}
		PersonManager.getInstance().checkPhone(phone, new MainController$18(this), new MainController$19(this));
	}

	private void unregisterVCodeObserver2() {
		UserManager.getInstance().unregisterVCodeObserver();
	}

	private void modifyPhoneVCode(String phone) {
		StringBuffer warningResult = new StringBuffer();
		// An invalid number shows the validator's text and also sends message 306 before
		// returning, so no request is made.
		if (!FormatCheckUtil.isPhone(phone, warningResult)) {
			showMessage(warningResult.toString());
			handleMessage(306, null, null);
			return;
		}
		PersonManager.getInstance().verifyCodeNewPhone(phone, new MainController$20(this), new MainController$21(this));
	}

	private void modifyPhone(String phone,String vCode){
		StringBuffer warningResult = new StringBuffer();
		// The phone is validated before the code, so a bad number is reported even when the code
		// is empty too.
		if(!FormatCheckUtil.isPhone(phone,warningResult)){
			showMessage(warningResult.toString());
			return;
		}

		if(TextUtils.isEmpty(vCode)){
			showMessage("请输入验证码");
			return;
		}

		PersonManager.getInstance().updatePhone(phone, vCode, new MainController$22(this), new MainController$23(this));
	}

	private void updateName2(final String name){
		if(TextUtils.isEmpty(name)){
			showMessage("请输入姓名");
			return;
		}
		SszAction0 callSuccess = new SszAction0() {
			@Override public void call() {
				showMessage("更新姓名成功");
				handleMessage(354,null,null);
			}
		};
		// Failure prefers the server's message when the ResultBean carries one and falls back to a
		// fixed text otherwise.
		SszAction1 callFail = new SszAction1<ResultBean>() {
			@Override public void call(ResultBean resultBean) {
				if(resultBean != null && !TextUtils.isEmpty(resultBean.getMsg()))
				showMessage(resultBean.getMsg());
				else showMessage("更新姓名失败");
			}
		};
		PersonManager.getInstance().updateName(name,callSuccess,callFail);
	}

	private void loadNetPaperBeanList2() {
		// The loaded list is not forwarded. Message 16 only signals success, and command 33
		// (sendPaperBeanList) reads PersonManager's list.
		SszAction1 loadSuccess = new SszAction1<List<PaperBean>>() {
			@Override public void call(List<PaperBean> paperBeen) {
				handleMessage(16, null, null);
			}
		};
		SszAction0 loadFail = new SszAction0() {
			@Override public void call() {
				showMessage("刷新试卷列表失败，请检查网络后重试");
				handleMessage(50, null, null);
			}
		};
		PersonManager.getInstance().loadNetPaperBeanList(loadSuccess,loadFail);
	}

	private void loadNetHistoryGroups2(){
		SszAction1 loadSuccess = new SszAction1<GetHistoryGroupResultBean>() {
			@Override public void call(GetHistoryGroupResultBean getHistoryGroupResultBean) {
				Cargo result = Cargo.obtain();
				result.put(49,getHistoryGroupResultBean);
				handleMessage(130,result,null);
				result.release();
			}
		};
		SszAction0 loadFailed = new SszAction0() {
			@Override public void call() {
				handleMessage(131, null, null);
			}
		};
		ClassManager.getInstance().loadNetHistoryGroups(loadSuccess,loadFailed);
	}

	/**
	 * Reads PersonManager's list as it stands now and forwards it under key 17. The list may be
	 * null or stale if no network load has finished.
	 */
	private void sendPaperBeanList() {
		List<PaperBean> paperBeanList = PersonManager.getInstance().getPaperBeanList();
		Cargo result = Cargo.obtain();
		result.put(17, paperBeanList);
		uiManager.receiveCommand(33, result, null);
		result.release();
	}

	private void updatePersonPagerDisplay() {
		ProfileBean profileBean = PersonManager.getInstance().getProfileBean();
		Cargo result = Cargo.obtain();
		result.put(15, profileBean);
		uiManager.receiveCommand(35, result, null);
		result.release();
	}

	private void loadNetPersonPagerData() {
		// Success ignores the callback's bean and calls updatePersonPagerDisplay, which reads the
		// profile from PersonManager again.
		SszAction1 loadSuccess = new SszAction1<ProfileBean>() {
			@Override public void call(ProfileBean profileBean) {
				updatePersonPagerDisplay();
			}
		};
		SszAction0 loadFail = new SszAction0() {
			@Override public void call() {
				showMessage("查询用户信息失败，请检查网络后重试");
			}
		};
		PersonManager.getInstance().loadNetProfileBeanAndSave(loadSuccess, loadFail);
	}

	private void clearNoLoginState() {
		UserManager.getInstance().clearNoLogin();
	}

	/**
	 * Chooses the start state: StateMain when logged in, the register guide for a new
	 * installation, otherwise StateLogin.
	 */
	private void confirmLoginState() {
		if (UserManager.getInstance().isLogin()) {
			stateManager.setCurrentState(StateMain.getInstance());
		}
		// 是否是新安装的用户
		else if (UserManager.getInstance().isNewInstallation()) {
			stateManager.setCurrentState(StateNewGuideRegister.getsInstance());
		}
		// 已登录过的老用户
		else {
			stateManager.setCurrentState(StateLogin.getInstance());
		}
		// 是否是老版本升级上来的用户
		if (!UserManager.getInstance().isNewInstallation() && UserManager.getInstance().isNewVersion()
				&& UserManager.getInstance().isBeforeVersion(40)) {
			// Runs whichever state was chosen above, but only for an upgraded, not freshly
			// installed, user whose previous version is before 40.
			uiManager.receiveCommand(6800, null, null);
		}
	}

	private void finishActivity() {
		activity.finish();
	}

	/**
	 * Calls the same manager method as updateArrangeHistoryPapersById. This one reports through
	 * message 318 instead of 322.
	 */
	private void updateArrangeHistoryPapers2 (
			final long arrangementHistoryId,
			final String arrangementDate,
			final String arrangementTime){
		SszAction1 callSuccess = new SszAction1<GetHistoryPapersResultBean>() {
			@Override public void call(GetHistoryPapersResultBean historyPapersResultBean) {
				Cargo result = Cargo.obtain();
				result.put(28,historyPapersResultBean);
				handleMessage(318,result,null);
				result.release();
			}
		};
		SszAction0 callFail = new SszAction0() {
			@Override public void call() {
				showMessage("获取发布历史失败,请检测网络后重试!");
				Cargo result = Cargo.obtain();
				// Failure still sends message 318, with null under key 28, so the listener always
				// hears back.
				result.put(28,null);
				handleMessage(318,result,null);
				result.release();
			}
		};
		ArrangeManager.getInstance().updateArrangeHistoryPapers(arrangementHistoryId, arrangementDate, arrangementTime,callSuccess,callFail);
	}

	private void updateArrangeHistoryPapersById (
			final long arrangementHistoryId,
			final String arrangementDate,
			final String arrangementTime){
		SszAction1 callSuccess = new SszAction1<GetHistoryPapersResultBean>() {
			@Override public void call(GetHistoryPapersResultBean historyPapersResultBean) {
				Cargo result = Cargo.obtain();
				result.put(28,historyPapersResultBean);
				handleMessage(322,result,null);
				result.release();
			}
		};
		SszAction0 callFail = new SszAction0() {
			@Override public void call() {
				showMessage("获取发布历史失败,请检测网络后重试!");
				Cargo result = Cargo.obtain();
				result.put(28,null);
				handleMessage(322,result,null);
				result.release();
			}
		};
		ArrangeManager.getInstance().updateArrangeHistoryPapers(arrangementHistoryId, arrangementDate, arrangementTime,callSuccess,callFail);
	}

	/**
	 * The UI is told first through command 4, and the stored login is cleared afterwards.
	 */
	final void logout() {
		uiManager.receiveCommand(4, null, null);
		PersonManager.getInstance().clearLogin();
	}

	/**
	 * Both outcomes send message 113. A failure puts null under key 28 instead of a list.
	 */
	private void loadMoreArchivePapers2(String querySzzTime) {
		SszAction1 callSuccess = new SszAction1<List<GetPaperBean>>() {
			@Override public void call(List<GetPaperBean> arrangePaperBeenList) {
				Cargo result = Cargo.obtain();
				result.put(28,arrangePaperBeenList);
				handleMessage(113,result,null);
				result.release();
			}
		};
		SszAction0 callFail = new SszAction0() {
			@Override public void call() {
				Cargo result = Cargo.obtain();
				result.put(28,null);
				handleMessage(113,result,null);
				result.release();
			}
		};
		ArrangeManager.getInstance().loadMoreArchivePapers(querySzzTime,callSuccess,callFail);
	}

	/**
	 * Reads archived papers from ArrangeManager without a request. updateArchivePapers2 refreshes
	 * them over the network and delivers them the same way.
	 */
	private void loadArchivePapers(String querySzzTime){
		List<GetPaperBean> arrangePaperBeenList = ArrangeManager.getInstance().getArchivePapers(querySzzTime);
		sendArchivePapers(arrangePaperBeenList);
	}

	/**
	 * Failure sends null through sendArchivePapers before the toast, so message 112 arrives for
	 * both outcomes.
	 */
	private void updateArchivePapers2(String archivePaperId,String querySzzTime){
		SszAction1 callSuccess = new SszAction1<List<GetPaperBean>>() {
			@Override public void call(List<GetPaperBean> arrangePaperBeenList) {
				sendArchivePapers(arrangePaperBeenList);
			}
		};
		SszAction0 callFail = new SszAction0() {
			@Override public void call() {
				sendArchivePapers(null);
				showMessage("归档试卷更新失败");
			}
		};
		ArrangeManager.getInstance().updateArchivePapers(archivePaperId,querySzzTime,callSuccess,callFail);
	}

	private void sendArchivePapers(List<GetPaperBean> arrangePaperBeeanList){
		Cargo result = Cargo.obtain();
		result.put(28,arrangePaperBeeanList);
		handleMessage(112,result,null);
		result.release();
	}

	/**
	 * Reads the cached details for the paper and forwards them to the UI under key 39 with the
	 * paper id under key 22.
	 */
	private void sendHolidayPaperStudentsDetail(String paperId) {
		List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> studentsDetail = ArrangeManager.getInstance()
				.getHolidayPaperStudentsDetail(paperId);
		Cargo result = Cargo.obtain();
		result.put(22, paperId);
		result.put(39, studentsDetail);
		uiManager.receiveCommand(109, result, null);
		result.release();
	}

	/**
	 * Only the paper id goes out, with message 98 on success or 107 on failure. The list is read
	 * through sendHolidayPaperStudentsDetail (command 109).
	 */
	private void loadNetHolidayPaperStudentsDetail(String paperId) {
		SszAction2 loadSuccess = new SszAction2<String, List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean>>() {
			@Override
			public void call(String s, List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> list) {
				Cargo result = Cargo.obtain();
				result.put(22, s);
				handleMessage(98, result, null);
				result.release();
			}
		};
		SszAction1 loadFail = new SszAction1<String>() {
			@Override public void call(String s) {
				Cargo result = Cargo.obtain();
				result.put(22, s);
				handleMessage(107, result, null);
				result.release();
			}
		};
		ArrangeManager.getInstance().loadHolidayPaperStudentsDetailAndSave(paperId, loadSuccess, loadFail);
	}

	private void loadNetSuitPaper(String paperId,String studentId){
		SszAction3 loadSuccess = new SszAction3<String, String, GetSuitPaperResultBean.SuitPaperData>() {
			@Override public void call(String s, String s1, GetSuitPaperResultBean.SuitPaperData suitPaperData) {
				Cargo result = Cargo.obtain();
				result.put(22,s);
				result.put(53,s1);
				handleMessage(171,result,null);
				result.release();
			}
		};
		SszAction2 loadFail = new SszAction2<String, String>() {
			@Override public void call(String s, String s1) {
				Cargo result = Cargo.obtain();
				result.put(22,s);
				result.put(53,s1);
				handleMessage(172,result,null);
				result.release();
			}
		};
		ClassManager.getInstance().loadNetSuitPaperAndSave(paperId,studentId,loadSuccess,loadFail);
	}

	/**
	 * Both outcomes send only the student and class ids, with message 151 or 152. The details are
	 * read through sendStudentDetails (command 164).
	 */
	private void loadStudentDetails(final String studentId,final String classId){
		SszAction3 loadSuccess = new SszAction3<String, String, GetStudentDetailResultBean.StudentDetailData>() {
			@Override public void call(String s, String s1, GetStudentDetailResultBean.StudentDetailData data) {
				Cargo result = Cargo.obtain();
				result.put(53,s);
				result.put(30,s1);
				handleMessage(151,result,null);
				result.release();
			}
		};

		SszAction2 loadFail = new SszAction2<String, String>() {
			@Override public void call(String s, String s1) {
				Cargo result = Cargo.obtain();
				result.put(53,s);
				result.put(30,s1);
				handleMessage(152,result,null);
				result.release();
			}
		};

		ClassManager.getInstance().loadNetStudentDetailsAndSave(studentId,classId,loadSuccess,loadFail);
	}

	/**
	 * Reads the cached details and forwards the student id, class id and data under keys 53, 30
	 * and 58. The data may be null if no load has finished.
	 */
	private void sendStudentDetails(String studentId,String classId){
		GetStudentDetailResultBean.StudentDetailData data = ClassManager.getInstance().getStudentDetails(studentId,classId);
		Cargo result = Cargo.obtain();
		result.put(53,studentId);
		result.put(30,classId);
		result.put(58,data);
		uiManager.receiveCommand(164, result,null);
		result.release();
	}

	private void addStudents2(String classId, List<AddStudentBean> addStudentBeanList) {
		SszAction0 callSuccessWithNoResult = new SszAction0() {
			@Override public void call() {
				handleMessage(150, null, null);
			}
		};
		// The failure text under key 129 goes straight to UI command 441 and does not pass through
		// the current state.
		SszAction1 callFailWithNoResult = new SszAction1<String>() {
			@Override public void call(String s) {
				Cargo result = Cargo.obtain();
				result.put(129,s);
				uiManager.receiveCommand(441,result,null);
				result.release();
			}
		};
		PersonManager.getInstance().addStudents(classId,addStudentBeanList,callSuccessWithNoResult,callFailWithNoResult);
	}

	/**
	 * Both outcomes send message 365 with the student id under key 53. A failure also shows a
	 * toast and puts null under key 127.
	 */
	private void loadPapersSummary(final String studentId) {
		SszAction1 callSuccess = new SszAction1<GetPapersSummaryResultBean.DataBean>() {
			@Override public void call(GetPapersSummaryResultBean.DataBean dataBean) {
				Cargo result = Cargo.obtain();
				result.put(53,studentId);
				result.put(127,dataBean);
				handleMessage(365,result,null);
				result.release();
			}
		};

		SszAction0 callFail = new SszAction0() {
			@Override public void call() {
				showMessage("试卷概况获取失败，请检查网络后重试");
				Cargo result = Cargo.obtain();
				result.put(53,studentId);
				result.put(127,null);
				handleMessage(365,result,null);
				result.release();
			}
		};

		ClassManager.getInstance().updatePapersSummaryBySubmitTime(studentId,1,callSuccess,callFail);
	}

	/**
	 * Removes students by id through the same PersonManager call as removeStudents2, but reports
	 * with message 168 and toasts instead of messages 347 and 348.
	 */
	private void removeStudentsFromClass(String classId, String studentIds) {
		SszAction0 callSuccessWithNoResult = new SszAction0() {
			@Override public void call() {
				handleMessage(168, null, null);
				showMessage("学生移除成功");
			}
		};
		SszAction0 callFailWithNoResult = new SszAction0() {
			@Override public void call() {
				showMessage("学生移除失败");
			}
		};
		PersonManager.getInstance().removeStudents(studentIds,callSuccessWithNoResult,callFailWithNoResult);
	}

	/**
	 * Success shows a toast and sends message 167. Failure, like addStudents2, sends the error
	 * text straight to UI command 441.
	 */
	public void updateStudent(String studentId, String classId, String studentName, String studentNo) {
		SszAction0 call = new SszAction0() {
			@Override
			public void call() {
				showMessage("更新学生个人信息成功");
				handleMessage(167, null, null);
			}
		};
		SszAction1 callFail = new SszAction1<String>() {
			@Override public void call(String s) {
				Cargo result = Cargo.obtain();
				result.put(129,s);
				uiManager.receiveCommand(441,result,null);
				result.release();
			}
		};
		PersonManager.getInstance().updateStudent(studentId, classId, studentName, studentNo, call, callFail);
	}

	/**
	 * Any failure, such as having no app for video/mp4 or a null URL, is passed to
	 * SszExceptionHandler and shown as a hint.
	 */
	private void openVideo(String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Uri uri = Uri.parse(url);
			intent.setDataAndType(uri, "video/mp4");
			activity.startActivity(intent);
		}
		catch (Exception e) {
			SszExceptionHandler.handlerException(e);
			showMessage("打开视频失败，请重试");
		}
	}

	private void loadPaperExaminationData() {
		// Uses the service registered as main_module, and this callback handles the result.
		// Nothing is returned to the command's caller.
		IMainService service = (IMainService) ServiceCenterManager.getService("main_module");
		service.getPaperExaminationData(new MainController$4(this));
	}

	private void loadTeacherTodoTaskList() {
		IMainService service = (IMainService) ServiceCenterManager.getService("main_module");
		service.getTeacherTodoTaskListData("", 0, new MainController$5(this));
	}

	/**
	 * Both outcomes send message 361 with the class id under key 53. A failure puts null under key
	 * 126.
	 */
	private void loadPapersBySubmitDuration(long startTime, long endTime,final String classId) {
		SszAction1 callSuccess = new SszAction1<GetPapersBySubmitDurationResultBean.DataBean >() {
			@Override public void call(GetPapersBySubmitDurationResultBean.DataBean dataBean) {
				Cargo result = Cargo.obtain();
				result.put(53,classId);
				result.put(126,dataBean);
				handleMessage(361,result,null);
				result.release();
			}
		};
		SszAction0 callFail = new SszAction0() {
			@Override public void call() {
				Cargo result = Cargo.obtain();
				result.put(53,classId);
				result.put(126,null);
				handleMessage(361,result,null);
				result.release();
			}
		};
		ClassManager.getInstance().loadPapersBySubmitDurationAndSave(startTime,endTime,classId,callSuccess,callFail);
	}

	/**
	 * The phone is read from key 8. An invalid number and a failed request both end in message 57,
	 * and success ends in 58.
	 */
	private void resetPassword(IContainer params) {
		final String phone = (String) params.get(8);
		StringBuffer warningResult = new StringBuffer();
		if (!FormatCheckUtil.isPhone(phone, warningResult)) {
			showMessage(warningResult.toString());
			handleMessage(57, null, null);
			return;
		}
		SszAction1 callSuccess = new SszAction1<String>() {
			@Override public void call(String s) {
				showMessage(s);
				handleMessage(58, null, null);
			}
		};
		SszAction1 callFail = new SszAction1<String>() {
			@Override public void call(String s) {
				showMessage(s);
				handleMessage(57, null, null);
			}
		};
		UserManager.getInstance().resetPwdVCode(phone, callSuccess, callFail);
	}

	private void openHolidayExercise() {
		Cargo cargo = Cargo.obtain();
		String gradeId = "";
		String bookId;
		// Any exception while reading the stored selection sets bookId to empty. That forces the
		// fallback below for both ids.
		try {
			Map<String, String> map = RNStorageDataHelper.getInstance().queryBookAndGrade();
			if (!map.isEmpty()) {
				gradeId = map.get("RESOURCE_SELECTED_GRADE_ID");
				bookId = map.get("RESOURCE_SELECTED_BOOK_ID");
			}
			else {
				bookId = "";
				gradeId = "";
			}
		}
		catch (Exception e) {
			// The fallback replaces both ids together, so a map with only one of them set is
			// treated as having neither.
			bookId = "";
		}
		// 本地没有选择记录时使用个人资料中的年级和教材，再没有则用默认值
		if (TextUtils.isEmpty(gradeId) || TextUtils.isEmpty(bookId)) {
			ProfileBean profileBean = StorageService.getsInstance().getProfileBean();
			if (profileBean != null && profileBean.getDefault_group() != null
					&& profileBean.getDefault_group().getGrade_info() != null && profileBean.getTeach_book() != null) {
				gradeId = profileBean.getDefault_group().getGrade_info().getId();
				bookId = "" + profileBean.getTeach_book().getId();
			}
			else {
				gradeId = "9A";
				bookId = "1";
			}
		}
		// The URL gets fixed query names. For example, stored grade "G1" and book "12" end the URL
		// with ?grade_type=G1&teach_book_id=12&paper_type=holiday_paper.
		cargo.put(21, ConstDef.holidayExerciseUrl + "?grade_type=" + gradeId + "&teach_book_id=" + bookId
				+ "&paper_type=holiday_paper");
		stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
		cargo.release();
	}

	/**
	 * Passes the id and title as the extras paper_id and paper_title. The result returns to
	 * onActivityResult under REQUEST_CODE_SCAN. Errors when starting the scan are caught and not
	 * reported.
	 */
	private void startScan(String paperId, String paperTitle) {
		try {
			Intent intent = new Intent(activity, ScanActivity.class);
			intent.putExtra("paper_id", paperId);
			intent.putExtra("paper_title", paperTitle);
			activity.startActivityForResult(intent, REQUEST_CODE_SCAN);
		}
		catch (Exception e) {
		}
	}

	private void sendStatistics(StatisticsBean statisticsBean) {
		SszStatisticsManager.getsInstance().statistic(statisticsBean);
		// The event is always recorded. Only in debug builds does a toast also show its fields.
		if (DebugConstant.DEBUG) {
			showStatisticsDebug(statisticsBean);
		}
	}

	private void showStatisticsDebug(StatisticsBean statisticsBean) {
		if (statisticsBean == null) {
			return;
		}
		// A missing key appears as the text "null" in the five-line message built below.
		String eventClass = statisticsBean.contains("e_c") ? statisticsBean.get("e_c") : null;
		String eventAction = statisticsBean.contains("e_a") ? statisticsBean.get("e_a") : null;
		String eventName = statisticsBean.contains("e_n") ? statisticsBean.get("e_n") : null;
		String eventValue = statisticsBean.contains("e_v") ? statisticsBean.get("e_v") : null;
		String chapter = statisticsBean.contains("chapter") ? statisticsBean.get("chapter") : null;
		String classLine = "eventClass:" + eventClass;
		String actionLine = "eventAction:" + eventAction;
		String nameLine = "eventName:" + eventName;
		String valueLine = "eventValue:" + eventValue;
		String chapterLine = "chapter:" + chapter;
		showMessage(classLine + "\n" + actionLine + "\n" + nameLine + "\n" + valueLine + "\n" + chapterLine);
	}

	/**
	 * Key -1 carries the text through message 157, which handleInternalMessage turns into command
	 * -2 for uiManager.
	 */
	final void showMessage(String message) {
		Cargo cargo = Cargo.obtain();
		cargo.put(-1, message);
		handleMessage(157, cargo, null);
		cargo.release();
	}

	/**
	 * 注册推送
	 */
	private void registerPush() {
		// Registration needs a logged-in user, because the cookie user id is the push identity.
		if (UserManager.getInstance().isLogin()) {
			String userId = PersonManager.getInstance().getCookieUserId();
			JPushManager.getInstance().registerJPush(userId);
		}
	}

	private void registerNetworkQualityObserver() {
		networkQualityObserver = new MainController$1(this);
		NetService.getsInstance().addNetworkQualityObserver(networkQualityObserver);
	}

	private void registerTokenOverdueObserver() {
		NetService.getsInstance().setTokenOverdueObserver(new MainController$2(this));
	}

	private void onDestroyHook() {
		// Removes the observer from registerNetworkQualityObserver before NetworkManager and
		// Controller are torn down.
		NetService.getsInstance().removeNetworkQualityObserver(networkQualityObserver);
	}

	@Override
	protected void superOnPause() {
		super.superOnPause();
	}

	@Override
	protected void superOnResume() {
		super.superOnResume();
	}

	@Override
	protected void superOnDestroy() {
		super.superOnDestroy();
	}

	@Override
	protected void superOnBackPressed() {
		super.superOnBackPressed();
	}

	@Override
	protected void superOnWindowFocusChanged(boolean hasFocus) {
		super.superOnWindowFocusChanged(hasFocus);
	}

	/**
	 * An empty phone or ID stops before the password check. The password check writes its own
	 * warning text into the buffer, and that text is shown on failure.
	 */
	private void login2(String phone, String pwd) {
		StringBuffer warning = new StringBuffer();
		if (TextUtils.isEmpty(phone)) {
			showMessage("请输入手机号或ID");
			return;
		}
		warning.reverse();
		if (!FormatCheckUtil.isPassword(pwd, warning)) {
			showMessage(warning.toString());
			return;
		}
		warning.reverse();
		SszAction1 callSuccess = new SszAction1<TokenBean>() {
			@Override
			public void call(TokenBean tokenBean) {
				// 初始化统计用户id
				SszStatisticsManager.getsInstance().setUserId(PersonManager.getInstance().getCookieUserId());
				// 更新网络请求的Token
				NetManager.getInstance().setToken(PersonManager.getInstance().getToken());
				// 没有用户名时需要修改姓名
				boolean needModifyName = tokenBean.getUser() == null
						|| TextUtils.isEmpty(tokenBean.getUser().getUsername());
				StorageService.getsInstance().setNeedModifyName(needModifyName);
				// Message 2 is sent only after the statistics user id, the network token and the
				// name flag are set, so its handlers see the new session.
				handleMessage(2, null, null);
			}
		};
		SszAction1 callFail = new SszAction1<ResultBean>() {
			@Override
			public void call(ResultBean resultBean) {
				// Code 2912 is handed to command 591, which no case handles, so it reaches
				// uiManager with null params. Any other failure shows the server message.
				if(resultBean.getCode() == 2912){
					receiveCommand(591,null,null);
				}else {
					showMessage(resultBean.getMsg());
				}
			}
		};
		// NativeUtil encrypts the phone and the password before UserManager sends them.
		UserManager.getInstance().login(NativeUtil.encrypt(phone), NativeUtil.encrypt(pwd), callSuccess, callFail);
	}
}
