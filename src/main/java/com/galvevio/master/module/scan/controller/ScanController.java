/*
 * Drives the paper-scanning screen: UI commands arrive in receiveCommand and are carried out
 * through ScanPaperManager, ScannerWiFiManager, StorageService and the statistics singletons.
 * Results go back out as numbered messages with Cargo payloads through handleMessage, which offers
 * each one to a few local handlers and then to the current state. onCreate must run first, since
 * it initializes ScanPaperManager from the launching intent and picks the starting state.
 * Lifecycle methods and some private operations run through the SafeAspectJ around advice with
 * their bodies in static advise methods, and two listener classes feed scanner and Wi-Fi events
 * back as messages.
 */
package com.galvevio.master.module.scan.controller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.provider.Settings;
import android.text.TextUtils;

import com.syrovo.jni.DetectResult;
import com.syrovo.jni.TrainingClipResult;
import com.google.gson.JsonObject;
import com.galvevio.base.controler.Controller;
import com.galvevio.base.controler.UiManager;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.manager.ScannerWiFiManager;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.bean.StudentBean;
import com.galvevio.master.module.scan.state.StateScanExplain;
import com.galvevio.master.module.scan.state.StateScanMain;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.statistics.StatisticsBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanController extends Controller {
	private static final String TAG = ScanController.class.getSimpleName();

	// Join point descriptors for the methods advised by SafeAspectJ
	private static JoinPoint.StaticPart onCreatePart = null;
	private static JoinPoint.StaticPart onResumePart = null;
	private static JoinPoint.StaticPart onPausePart = null;
	private static JoinPoint.StaticPart onDestroyPart = null;
	private static JoinPoint.StaticPart unrecognizedResultsPart = null;
	private static JoinPoint.StaticPart connectDevicePart = null;
	private static JoinPoint.StaticPart disconnectScannerPart = null;
	private static JoinPoint.StaticPart descriptionPart = null;

	static {
		// Fills every static part when the class loads, before any instance can run a wrapped
		// method.
		initStaticParts();
	}

	public ScanController(Activity activity) {
		super(activity);
	}

	/**
	 * Package-level bridge to the private showToast, used by ScanController$15, which is a
	 * separate class and cannot call the private method directly.
	 */
	static void showToastFor(ScanController controller, String message) {
		controller.showToast(message);
	}

	/**
	 * Same scheme as the listener classes: one Factory builds a method-execution static part per
	 * wrapped method; the modifier argument is 1 for the public lifecycle methods and 2 for the
	 * private helpers, and connectDevice and getDescription also record their parameter types and
	 * names.
	 */
	private static void initStaticParts() {
		Factory factory = new Factory("ScanController.java", ScanController.class);
		onCreatePart = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "onCreate", "com.galvevio.master.module.scan.controller.ScanController", "",
			"", "", "void"), 54);
		onResumePart = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "onResume", "com.galvevio.master.module.scan.controller.ScanController", "",
			"", "", "void"), 69);
		onPausePart = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "onPause", "com.galvevio.master.module.scan.controller.ScanController", "", "",
			"", "void"), 75);
		onDestroyPart = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "onDestroy", "com.galvevio.master.module.scan.controller.ScanController", "",
			"", "", "void"), 81);
		unrecognizedResultsPart = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "getUnRecongizedScannerScanResults",
			"com.galvevio.master.module.scan.controller.ScanController", "", "", "", "void"), 707);
		connectDevicePart = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "connectDevice", "com.galvevio.master.module.scan.controller.ScanController",
			"android.net.wifi.ScanResult:java.lang.String", "scanResult:password", "", "void"), 746);
		disconnectScannerPart = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "disconnectScanner",
			"com.galvevio.master.module.scan.controller.ScanController", "", "", "", "void"), 765);
		descriptionPart = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "getDescription", "com.galvevio.master.module.scan.controller.ScanController",
			"com.syrovo.jni.TrainingClipResult", "trainingClipResult", "", "java.lang.String"), 830);
	}

	@Override
	protected UiManager createUiManager() {
		// Supplies the ScanUiManager, built with this controller, that the default branch of
		// receiveCommand forwards to.
		return new ScanUiManager(activity, this);
	}

	@Override
	public boolean handleMessage(int message, IContainer cargoIn, IContainer cargoOut) {
		boolean success = handleLocalMessage(message, cargoIn, cargoOut);

		if (success) {
			return true;
		}

		if (stateManager.getCurrentState() != null) {
			success = stateManager.getCurrentState().handleMessage(this, stateManager, message, cargoIn, cargoOut);
		}

		return success;
	}

	@Override
	public boolean receiveCommand(int command, IContainer cargoIn, IContainer cargoOut) {
		boolean handled = true;

		switch (command) {
			// These codes are enriched before reaching the UI: a Cargo is obtained when none was
			// passed, the paper title goes under key 70 and the scanner-enable flag under key 110.
			// The cargo, whether passed in or obtained here, is released once the UI manager
			// returns.
			case 210:
			case 250:
			case 261:
			case 267:
			case 272:
				if (cargoIn == null) {
					cargoIn = Cargo.obtain();
				}
				cargoIn.put(70, ScanPaperManager.getInstance().getPaperTitle());
				cargoIn.put(110, ScanPaperManager.getInstance().isScannerEnable());
				handled = uiManager.receiveCommand(command, cargoIn, cargoOut);
				cargoIn.release();
				break;
			// Re-sends the incoming cargo as message 211; since 211 is not a local message, it
			// reaches the current state.
			case 579:
				handleMessage(211, cargoIn, null);
				break;
			case 212:
				initData();
				break;
			case 434:
				ensureTensorFlowFiles();
				break;
			case 219:
				finishWithResult();
				break;
			case 238:
				ScanPaperManager.getInstance().setHasScan();
				break;
			case 347:
				openLocationSettings();
				break;
			case 270:
				scanForScanners();
				break;
			// Needs cargoIn with the chosen ScanResult under key 93 and the password under key 95;
			// an empty password makes adviseConnectDevice look for a saved one.
			case 287:
				connectDevice((ScanResult) cargoIn.get(93), (String) cargoIn.get(95));
				break;
			case 277:
				handleMessage(253, null, null);
				break;
			// Starts the scan with a fresh listener and returns false at once instead of using the
			// handled flag.
			case 278:
				startScannerScan();
				return false;
			case 327:
				checkScannerEnable();
				break;
			// Both codes switch back to the normal Wi-Fi network through disconnectScanner.
			case 276:
			case 308:
				disconnectScanner();
				break;
			case 297:
				sendScanResultSummary();
				break;
			// Cases 217 and 294 make the same change through ScanPaperManager.modifyScanResult and
			// differ only in the message posted on success, 215 here and 262 for 294. cargoIn must
			// hold the index under key 80, the group index under key 81 and the DetectResult under
			// key 79.
			case 217:
				modifyScanResultAndNotify(
					(Integer) cargoIn.get(80),
					(Integer) cargoIn.get(81),
					(DetectResult) cargoIn.get(79));
				break;
			case 288:
				loadScanResultDetail((ScanResultBean) cargoIn.get(131));
				break;
			// Query commands: the caller must pass a cargoOut, which receives the answer under key
			// 98 here and under key 97 for 338.
			case 311:
				cargoOut.put(98, ScanPaperManager.getInstance().isHaveNoHandleScannerScanResult());
				break;
			case 338:
				cargoOut.put(97, ScanPaperManager.getInstance().isHaveScannerScanResults());
				break;
			case 339:
				ScanPaperManager.getInstance().deleteAllScannerScanResults();
				break;
			case 295:
				ScanPaperManager.getInstance().clearScannerScanData();
				break;
			case 296:
				modifyScanResultDetail((ScanResultBean) cargoIn.get(131), (DetectResult) cargoIn.get(79));
				break;
			case 294:
				reviseScanResultAndNotify(
					(Integer) cargoIn.get(80),
					(Integer) cargoIn.get(81),
					(DetectResult) cargoIn.get(79));
				break;
			// Sends the results still needing handling under cargo key 92 as message 265; the same
			// key carries unrecognized results in adviseUnRecognizedScanResults.
			case 292:
				Cargo cargo = Cargo.obtain();
				cargo.put(92, ScanPaperManager.getInstance().getNeedHandleScannerScanResults());
				handleMessage(265, cargo, null);
				cargo.release();
				break;
			case 299:
				ScanPaperManager.getInstance().clearNoHandleScannerScanResults();
				break;
			case 330:
				getUnRecongizedScannerScanResults();
				break;
			case 420:
				sendAllScanResults();
				break;
			case 357:
				uploadBatchScanResults();
				break;
			case 436:
				uploadClipError((TrainingClipResult) cargoIn.get(135));
				break;
			case 358:
				uploadDetectError((DetectResult) cargoIn.get(79));
				break;
			case 427:
				loadMatchStudents((String) cargoIn.get(53));
				break;
			case 428:
				getAllClassStudents();
				break;
			case 431:
				ScanResultBean scanResultBean = (ScanResultBean) cargoIn.get(131);
				ScanPaperManager.getInstance().giveUpNoHandleScanResult(scanResultBean);
				break;
			// Merges the unhandled result under key 131 with the student under key 144, then shows
			// a toast.
			case 432:
				ScanResultBean mergedBean = (ScanResultBean) cargoIn.get(131);
				StudentBean student = (StudentBean) cargoIn.get(144);
				ScanPaperManager.getInstance().mergeNoHandleScanResult(mergedBean, student);
				showToast("匹配数据合并完成");
				break;
			default:
				handled = uiManager.receiveCommand(command, cargoIn, cargoOut);
				break;
		}

		return handled;
	}

	/**
	 * Asks ScanPaperManager.ensureTensorFlowFileEnable to prepare its files; success posts message
	 * 310, while failure shows a storage-permission toast and closes the screen through
	 * finishWithResult.
	 */
	private void ensureTensorFlowFiles() {
		SszAction0 success = new SszAction0() {
			@Override public void call() {
				handleMessage(310, null, null);
			}
		};
		SszAction0 fail = new SszAction0() {
			@Override public void call() {
				showToast("存储不可用,请确保已有存储权限!");
				finishWithResult();
			}
		};
		ScanPaperManager.getInstance().ensureTensorFlowFileEnable(success, fail);
	}

	/**
	 * Saves the edit keyed by the bean's class id and phone, the same pair loadScanResultDetail
	 * uses to load a detect result.
	 */
	private void modifyScanResultDetail(ScanResultBean scanResultBean, DetectResult detectResult) {
		ScanPaperManager.getInstance().saveScannerScanResultModify(scanResultBean.getClassId(), scanResultBean.getPhone(), detectResult);
	}

	/**
	 * Shows a message with duration 0 through showMessage.
	 */
	private void showToast(String message) {
		showMessage(message, 0);
	}

	/**
	 * Puts the text under key -1 and the duration under key 112 and posts message 157.
	 * handleLocalMessage catches 157 and calls receiveCommand(-2, ...), which matches no case and
	 * so reaches the UI manager; the cargo is released after that round trip returns.
	 */
	private void showMessage(String message, int duration) {
		Cargo cargo = Cargo.obtain();
		cargo.put(-1, message);
		cargo.put(112, duration);
		handleMessage(157, cargo, null);
		cargo.release();
	}

	/**
	 * The result is announced as message 215 under key 79 only when ScanPaperManager reports the
	 * change applied; a failed modify sends nothing.
	 */
	private void modifyScanResultAndNotify(int index, int groupIndex, DetectResult detectResult) {
		boolean success = ScanPaperManager.getInstance().modifyScanResult(index, groupIndex, detectResult);
		if (success) {
			Cargo cargo = Cargo.obtain();
			cargo.put(79, detectResult);
			handleMessage(215, cargo, null);
			cargo.release();
		}
	}

	/**
	 * Same as modifyScanResultAndNotify but announces success as message 262.
	 */
	private void reviseScanResultAndNotify(int index, int groupIndex, DetectResult detectResult) {
		boolean success = ScanPaperManager.getInstance().modifyScanResult(index, groupIndex, detectResult);
		if (success) {
			Cargo cargo = Cargo.obtain();
			cargo.put(79, detectResult);
			handleMessage(262, cargo, null);
			cargo.release();
		}
	}

	/**
	 * Looks up students matching the number asynchronously; the callback sends the list under key
	 * 130 straight to the UI manager as command 430, bypassing handleMessage and the current
	 * state.
	 */
	private void loadMatchStudents(String number) {
		SszAction1<List<StudentBean>> action = new SszAction1<List<StudentBean>>() {
			@Override public void call(List<StudentBean> studentBeans) {
				Cargo cargoIn = Cargo.obtain();
				cargoIn.put(130, studentBeans);
				uiManager.receiveCommand(430, cargoIn, null);
				cargoIn.release();
			}
		};
		ScanPaperManager.getInstance().getMatchStudents(number, action);
	}

	/**
	 * Synchronous counterpart: the class student list goes under key 143 to the UI manager as
	 * command 429.
	 */
	private void getAllClassStudents() {
		Cargo cargo = Cargo.obtain();
		cargo.put(143, ScanPaperManager.getInstance().getAllClassStudents());
		uiManager.receiveCommand(429, cargo, null);
		cargo.release();
	}

	/**
	 * Loads the data the screen needs; success posts message 368, failure shows a network toast
	 * and closes the screen.
	 */
	private void initData() {

		SszAction0 success = new SszAction0() {
			@Override public void call() {
				handleMessage(368, null, null);
			}
		};

		SszAction0 fail = new SszAction0() {
			@Override public void call() {
				showToast("初始化数据失败，请检查网络后重试！");
				finishWithResult();
			}
		};

		ScanPaperManager.getInstance().initNecessaryData(success, fail);
	}

	/**
	 * Calls the capture, detect and timing counters on both the local and remote answer-sheet
	 * statistics, then clears ScanPaperManager and returns RESULT_OK with a back_refresh extra
	 * before finishing the activity. clear() runs before isBackRefresh() is read, so reordering
	 * these lines can change the extra.
	 */
	private void finishWithResult() {
		SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheet().captureCount();
		SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheet().detectSuccessCount();
		SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheet().detectFailCount();
		SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheet().detectTotalTime();

		SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().captureCount();
		SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().detectSuccessCount();
		SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().detectFailCount();
		SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().detectUncompatible();

		ScanPaperManager.getInstance().clear();
		Intent intent = new Intent();
		intent.putExtra("back_refresh", ScanPaperManager.getInstance().isBackRefresh());
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	/**
	 * A new ScanController$11 is made on every call, so each scan reports to its own listener
	 * instance.
	 */
	private void startScannerScan() {
		ScanController$11 listener = new ScanController$11(this);
		ScanPaperManager.getInstance().scannerStartScan(listener);
	}

	/**
	 * Opens the location settings in a new task; if no activity handles that action the general
	 * settings screen is tried, and a failure there is swallowed so the scan screen stays up.
	 */
	private void openLocationSettings() {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			intent.setAction(Settings.ACTION_SETTINGS);
			try {
				activity.startActivity(intent);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Loads the detect result for a bean, by image path when it has no phone and otherwise by
	 * class id and phone. When the bean's student-number match list has exactly one entry, the
	 * callback first calls modifyPhoneNumber with the student number and the result; zero or
	 * several matches skip that step. It then posts message 279 with the result under key 79.
	 */
	private void loadScanResultDetail(final ScanResultBean bean) {
		SszAction1<DetectResult> action = new SszAction1<DetectResult>() {
			@Override public void call(DetectResult detectResult) {
				Cargo cargo = Cargo.obtain();
				if (bean.getStudentNoMatchStudents() != null && bean.getStudentNoMatchStudents().size() == 1) {
					ScanPaperManager.getInstance().modifyPhoneNumber(bean.getStudentNo(), detectResult);
				}
				cargo.put(79, detectResult);
				handleMessage(279, cargo, null);
				cargo.release();
			}
		};
		if (TextUtils.isEmpty(bean.getPhone())) {
			ScanPaperManager.getInstance().getScannerScanResult(bean.getImagePath(), action);
		} else {
			ScanPaperManager.getInstance().getScannerScanDetectResult(bean.getClassId(), bean.getPhone(), action);
		}
	}

	/**
	 * Posts every scanner scan result under key 128 as message 216.
	 */
	private void sendAllScanResults() {
		Cargo cargo = Cargo.obtain();
		cargo.put(128, ScanPaperManager.getInstance().getScannerAllScanResults());
		handleMessage(216, cargo, null);
		cargo.release();
	}

	/**
	 * Builds the summary from the unhandled count (key 106), the unrecognized count (key 107), the
	 * successful beans (key 92) and the classes-num map (key 108), sent together as message 269.
	 */
	private void sendScanResultSummary() {
		Cargo cargo = Cargo.obtain();
		cargo.put(106, ScanPaperManager.getInstance().getScannerScanNoHandleResultsNum());
		cargo.put(107, ScanPaperManager.getInstance().getScannerScanNoRecognizedResultsNum());
		cargo.put(92, ScanPaperManager.getInstance().getScannerScanSuccessResults().getScanResultBeanList());
		cargo.put(108, ScanPaperManager.getInstance().getScannerScanSuccessResults().getClassesNumMap());
		handleMessage(269, cargo, null);
		cargo.release();
	}

	@Override
	public void onCreate() {
		JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * Runs Controller.onCreate first and records entering the scan. It then initializes
	 * ScanPaperManager and sets the paper id and title from the paper_id and paper_title extras
	 * before asking isFirstScan. A first scan starts in StateScanExplain, later ones in
	 * StateScanMain; handleMessage forwards to whichever is set.
	 */
	static final void adviseOnCreate(ScanController controller, JoinPoint joinPoint) {
		controller.super$onCreate();
		SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheet().enterScan();
		Intent intent = controller.activity.getIntent();

		ScanPaperManager.getInstance().init();
		ScanPaperManager.getInstance().setPaperId(intent.getStringExtra("paper_id"));
		ScanPaperManager.getInstance().setPaperTitle(intent.getStringExtra("paper_title"));

		if (ScanPaperManager.getInstance().isFirstScan()) {
			controller.stateManager.setCurrentState(StateScanExplain.getInstance());
		} else {
			controller.stateManager.setCurrentState(StateScanMain.getInstance());
		}
	}

	/**
	 * Fetches the scanner-enable flag asynchronously and posts it under key 110 as message 281.
	 */
	private void checkScannerEnable() {
		SszAction1<Boolean> action = new SszAction1<Boolean>() {
			@Override public void call(Boolean aBoolean) {
				Cargo cargo = Cargo.obtain();
				cargo.put(110, aBoolean);
				handleMessage(281, cargo, null);
				cargo.release();
			}
		};
		ScanPaperManager.getInstance().getScannerEnable(action);
	}

	/**
	 * When prepareForNetworkWiFi succeeds, a new ScanController$15 is registered before scan()
	 * starts so it is listening when results arrive; otherwise message 251 is posted directly, the
	 * same code sent on a successful scanner connection.
	 */
	private void scanForScanners() {
		if (ScannerWiFiManager.getInstance().prepareForNetworkWiFi()) {
			ScannerWiFiManager.getInstance().listen(new ScanController$15(this));
			ScannerWiFiManager.getInstance().scan();
		} else {
			handleMessage(251, null, null);
		}
	}

	/**
	 * Same wrapping as the lifecycle methods; the body is adviseUnRecognizedScanResults, reached
	 * through AjcClosure9.
	 */
	private void getUnRecongizedScannerScanResults() {
		JoinPoint joinPoint = Factory.makeJP(unrecognizedResultsPart, this, this);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * Sends the unrecognized scanner results under key 92 as message 284.
	 */
	static final void adviseUnRecognizedScanResults(ScanController controller, JoinPoint joinPoint) throws Throwable {
		Cargo cargo = Cargo.obtain();
		cargo.put(92, ScanPaperManager.getInstance().getUnRecongizedScannerScanResults());
		controller.handleMessage(284, cargo, null);
		cargo.release();
	}

	/**
	 * Uploads the training type, info and bitmap of a DetectResult as an error report; both
	 * outcomes show a toast and post message 309, so the state is notified either way.
	 */
	private void uploadDetectError(DetectResult result) {
		SszAction0 success = new SszAction0() {
			@Override public void call() {
				showToast("谢谢您的反馈，我们将尽快修复！");
				handleMessage(309, null, null);
			}
		};

		SszAction0 fail = new SszAction0() {
			@Override public void call() {
				showToast("反馈失败，请检查网络后重试！");
				handleMessage(309, null, null);
			}
		};

		ScanPaperManager.getInstance().uploadScanErrorFile(String.valueOf(result.getTrainingType()), result.getTrainingInfo(), result
			.getBitmapTraining(), success, fail);

	}

	/**
	 * Passes scanResult and password both as join point arguments and as closure slots 1 and 2,
	 * ahead of the join point in slot 3.
	 */
	private void connectDevice(ScanResult scanResult, String password) {
		JoinPoint joinPoint = Factory.makeJP(connectDevicePart, this, this, scanResult, password);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$AjcClosure11(new Object[]{this, scanResult, password, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * Three paths: an explicit password posts 250, is saved for the SSID and used to connect. An
	 * empty one falls back to the password saved for the SSID, posting 250 and connecting when
	 * found. With neither, no connection starts and message 272 carries the ScanResult under key
	 * 93. E.g. a known SSID with a null password connects with the stored one.
	 */
	static final void adviseConnectDevice(ScanController controller, ScanResult scanResult, String password, JoinPoint joinPoint) throws Throwable {

		if (TextUtils.isEmpty(password)) {
			String psw = StorageService.getsInstance().getScannerPassword(scanResult.SSID);
			if (TextUtils.isEmpty(psw)) {
				Cargo cargo = Cargo.obtain();
				cargo.put(93, scanResult);
				controller.handleMessage(272, cargo, null);
				cargo.release();
			} else {
				controller.handleMessage(250, null, null);
				ScannerWiFiManager.getInstance().connectScanner(scanResult, psw);
			}
		} else {
			controller.handleMessage(250, null, null);
			StorageService.getsInstance().updateOrInsertScanner(scanResult.SSID, password);
			ScannerWiFiManager.getInstance().connectScanner(scanResult, password);
		}
	}

	private void disconnectScanner() {
		JoinPoint joinPoint = Factory.makeJP(disconnectScannerPart, this, this);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$AjcClosure13(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * Disconnecting means switching the device back to the normal Wi-Fi network.
	 */
	static final void adviseDisconnectScanner(ScanController controller, JoinPoint joinPoint) throws Throwable {
		ScannerWiFiManager.getInstance().switchToNetworkWiFi();
	}

	/**
	 * Sends the clip type, a JSON object holding the answer and the result bitmap as an error
	 * report, with outcomes handled as in uploadDetectError. E.g. answer 3 is sent as
	 * {"answer":3}.
	 */
	private void uploadClipError(TrainingClipResult result) {
		SszAction0 success = new SszAction0() {
			@Override public void call() {
				showToast("谢谢您的反馈，我们将尽快修复！");
				handleMessage(309, null, null);
			}
		};

		SszAction0 fail = new SszAction0() {
			@Override public void call() {
				showToast("反馈失败，请检查网络后重试！");
				handleMessage(309, null, null);
			}
		};
		
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("answer", result.answer);
		
		ScanPaperManager.getInstance().uploadScanErrorFile(String.valueOf(result.clipType), jsonObject.toString(), result.bitmapResult, success, fail);

	}

	/**
	 * Unlike the other wrapped methods it has no catch: Throwable is declared, and the advice's
	 * return value is cast to the String built by buildClipDescription.
	 */
	private String getDescription(TrainingClipResult result) throws Throwable {
		JoinPoint joinPoint = Factory.makeJP(descriptionPart, this, this, result);
		return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$AjcClosure15(new Object[]{this, result, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Builds a readable label for a training clip by clipType: 5 and 6 prefix the answer, 7 looks
	 * the answer up in the options array, 8 counts any nonzero answer as correct, and 9 maps
	 * answers 0 to 2 onto three fixed labels. E.g. clipType 7, index 3, answer 2 gives a label for
	 * question 3 with option B. Other types, and clipType 9 with any other answer, return an empty
	 * string.
	 */
	static final String buildClipDescription(ScanController controller, TrainingClipResult result, JoinPoint joinPoint) {
		switch (result.clipType) {
			case 5:
				return "版本号: " + result.answer;
			case 6:
				return "手机号码: " + result.answer;
			case 7: {
				String[] options = {"无", "A", "B", "C", "D"};
				return "选择题第" + result.index + "题: " + options[result.answer];
			}
			case 8:
				return "填空题第" + result.index + "题: " + (result.answer != 0 ? "正确" : "错误");
			case 9:
				switch (result.answer) {
					case 0:
						return "模糊检测: 清晰";
					case 1:
						return "模糊检测: 模糊";
					case 2:
						return "模糊检测: 过暗";
					default:
						break;
				}
				break;
			default:
				break;
		}
		return "";
	}

	/**
	 * Uploads scanner results in batches; success shows a toast and posts message 297, failure
	 * posts message 370 without a toast.
	 */
	private void uploadBatchScanResults() {
		SszAction0 success = new SszAction0() {
			@Override public void call() {
				showToast("扫描结果上传成功");
				handleMessage(297, null, null);
			}
		};
		SszAction0 fail = new SszAction0() {
			@Override public void call() {
				handleMessage(370, null, null);
			}
		};
		ScanPaperManager.getInstance().divideBatchUploadScannerScanResults(success, fail);
	}

	/**
	 * Handles the three messages this controller owns itself and returns false for all others so
	 * handleMessage passes them to the current state: 157 becomes UI command -2, 471 records the
	 * StatisticsBean under key 224, and 245 logs a page visit from key 226.
	 */
	private boolean handleLocalMessage(int message, IContainer cargoIn, IContainer cargoOut) {
		boolean success = false;

		switch (message) {
			case 157:
				receiveCommand(-2, cargoIn, null);
				success = true;
				break;

			case 471:
				StatisticsBean bean = (StatisticsBean) cargoIn.get(224);
				recordStatistic(bean);
				success = true;
				break;

			case 245:
				ScreenStatisticBean screenStatisticBean = (ScreenStatisticBean) cargoIn.get(226);
				SszStatisticsManager.getsInstance().getPage().visit(screenStatisticBean, activity);
				success = true;
				break;
		}

		return success;
	}

	/**
	 * Always records the bean; when ConfigUtil.DEBUG is set it is also shown as a toast.
	 */
	private void recordStatistic(StatisticsBean bean) {
		SszStatisticsManager.getsInstance().statistic(bean);
		if (ConfigUtil.DEBUG) {
			logStatistic(bean);
		}
	}

	/**
	 * A null bean shows nothing; missing keys stay null and print as "null", e.g. a bean with only
	 * e_c gives eventAction:null.
	 */
	private void logStatistic(StatisticsBean bean) {
		if (bean == null) {
			return;
		}

		String eventClass = null, eventAction = null, eventName = null, eventValue = null, chapter = null;
		if (bean.contains("e_c")) eventClass = bean
			.get("e_c");
		if (bean.contains("e_a"))
			eventAction = bean.get("e_a");
		if (bean.contains("e_n"))
			eventName = bean.get("e_n");
		if (bean.contains("e_v"))
			eventValue = bean.get("e_v");
		if (bean.contains("chapter"))
			chapter = bean.get("chapter");

		String classLine = "eventClass:" + eventClass, actionLine = "eventAction:" + eventAction, nameLine = "eventName:" + eventName, valueLine = "eventValue:" + eventValue, chapterLine = "chapter:" + chapter;
		showToast(classLine + "\n" + actionLine + "\n" + nameLine + "\n" + valueLine + "\n" + chapterLine);
	}

	@Override
	public void onResume() {
		JoinPoint joinPoint = Factory.makeJP(onResumePart, this, this);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * Controller.onResume runs first, then ScannerWiFiManager resumes.
	 */
	static final void adviseOnResume(ScanController controller, JoinPoint joinPoint) throws Throwable {
		controller.super$onResume();
		ScannerWiFiManager.getInstance().onResume();
	}

	@Override
	public void onPause() {
		JoinPoint joinPoint = Factory.makeJP(onPausePart, this, this);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * Mirrors adviseOnResume: Controller.onPause first, then ScannerWiFiManager pauses.
	 */
	static final void adviseOnPause(ScanController controller, JoinPoint joinPoint) throws Throwable {
		controller.super$onPause();
		ScannerWiFiManager.getInstance().onPause();
	}

	@Override
	public void onDestroy() {
		JoinPoint joinPoint = Factory.makeJP(onDestroyPart, this, this);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * After Controller.onDestroy, ScannerWiFiManager is released.
	 */
	static final void adviseOnDestroy(ScanController controller, JoinPoint joinPoint) {
		controller.super$onDestroy();
		ScannerWiFiManager.getInstance().release();
	}

	/**
	 * Throws the Throwable unchanged; the erased cast lets checked exceptions pass through methods
	 * that do not declare them, and the RuntimeException return type lets each call site write
	 * throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * The static advise methods cannot use super on their controller argument, so these private
	 * accessors expose Controller's lifecycle implementations to them.
	 */
	private void super$onDestroy() {
		super.onDestroy();
	}

	private void super$onPause() {
		super.onPause();
	}

	private void super$onResume() {
		super.onResume();
	}

	private void super$onCreate() {
		super.onCreate();
	}

}
