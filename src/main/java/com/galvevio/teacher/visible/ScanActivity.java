/*
 * Runs the scanning screen for one paper. It reads the paper id from the intent, loads the paper
 * from Realm or fetches it, and takes the paper's first class before frames are processed. While
 * no detection is parsing, each preview frame goes to DetectEngine with crop ratios derived from
 * the mask frame and the paper's scan index, and DetectSubscriber receives the result on the main
 * thread. The lifecycle methods share the camera preview, the Realm instance and three
 * subscriptions. onPause cancels detection and detaches the preview, onResume reattaches it, and
 * onDestroy stops the service and closes Realm.
 */
package com.galvevio.teacher.visible;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.common.util.DebugCheck;
import com.syrovo.common.util.DeviceCompat;
import com.syrovo.common.util.TimeTracker;
import com.syrovo.common.util.display.ScreenUtil;
import com.syrovo.jni.DetectResult;
import com.galvevio.master.service.manager.ServiceManager;
import com.galvevio.teacher.R;
import com.galvevio.teacher.model.account.AccountManager;
import com.galvevio.teacher.model.data.LogoutHelper;
import com.galvevio.teacher.model.service.TeacherService;
import com.galvevio.master.detect.DetectEngine;
import com.galvevio.teacher.ui.CameraPreview;
import com.galvevio.teacher.ui.CreateClassDialog;
import com.galvevio.teacher.ui.CreateClassListener;
import com.galvevio.teacher.ui.PreviewListener;
import com.galvevio.teacher.visible.model.gson.ClassNameJson;
import com.galvevio.teacher.visible.model.gson.scan_detail_of_all.ScanDetailOfAllJson;
import com.galvevio.teacher.visible.model.realm.PaperRealm;
import com.galvevio.teacher.visible.ui.CameraMaskView;
import com.umeng.analytics.MobclickAgent;
import com.victor.loading.rotate.RotateLoading;

import io.realm.Realm;
import io.realm.RealmResults;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanActivity extends BaseActivity implements CreateClassListener, PreviewListener {
	/**
	 * The camera preview is started and stopped only when this is true, that is, when the device
	 * isn't in compat mode.
	 */
	public static final boolean debugMode = !DeviceCompat.isCompatMode();
    static final String logTag = ScanActivity.class.getSimpleName();
    private static String paperIdExtra = "paper_id";
	@Bind(R.id.preview) ViewGroup mRoot;
	@Bind(R.id.textTip) TextView mTextTip;
	@Bind(R.id.container) ViewGroup mContainer;
	@Bind(R.id.tip) ViewGroup mTipView;
	@Bind(R.id.tipPhone) TextView mPhoneView;
	@Bind(R.id.switchBtn) TextView mSwitchClass;
	@Bind(R.id.classLabel) TextView mClassLabel;
	@Bind(R.id.progressGroup) ViewGroup mProgressGroup;
	@Bind(R.id.progressView) RotateLoading mProgressView;
	@Bind(R.id.progressText) TextView mProgressText;
	@Bind(R.id.mask) CameraMaskView mMaskView;
	RealmResults<PaperRealm> paperResults;

    /**
     * The paper id travels as an intent extra under paperIdExtra, and onCreate reads it back under
     * the same key.
     */
    public static void start(Context context, String paperId) {
        Log.d(logTag, "show : " + paperId);
        DebugCheck.verify(paperId);

        Intent i = new Intent(context, ScanActivity.class);
        i.putExtra(paperIdExtra, paperId);
        context.startActivity(i);
    }

    CameraPreview cameraPreview;
    Realm realm;
    LogoutHelper paperService;
	private AccountManager accountManager;
	private Subscriber<ScanDetailOfAllJson> detailSubscription;
	private Subscriber<PaperRealm> paperLoadSubscription;

	static {
		// Loads the native library once, when the class is first initialized and before any
		// instance exists; if the library can't be found, class initialization fails.
		System.loadLibrary("myjni");
	}
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        c.a.a_2.a(logTag);

		// Opened here and closed in onDestroy; the paper query, the scan index lookup and the
		// score calculation all use this instance.
		realm = Realm.getDefaultInstance();
        paperService = LogoutHelper.getInstance(getApplicationContext());
		accountManager = AccountManager.getInstance(getApplicationContext());

		paperId = getIntent().getStringExtra(paperIdExtra);
		isParsing = false;

		handler = new Handler();
        cameraPreview = new CameraPreview(this);

		setContentView(R.layout.scan_activity);
		ButterKnife.bind(this);
		DeviceCompat.fitRootView(this, mRoot);
		attachPreview();

        loadPaperData();

        ServiceManager.getInstance().getService().start();
	}

	/**
	 * Expects paperResults to hold at least one paper. The first class's id enables frame
	 * processing. A paper without classes opens CreateClassDialog instead, which reports back
	 * through onClassNameEntered or onClassDialogCancelled.
	 */
	final void onPaperLoaded() {
        Log.d("robin", "result: " + paperResults);
		DebugCheck.verify((Object) paperResults);
        DebugCheck.verify(paperResults.first());
		PaperRealm paper = paperResults.first();
		if (paper.getClasses() != null && paper.getClasses().size() > 0) {
            classId = paper.getClasses().first().getClassId();
			mClassLabel.setText(paper.getClasses().first().getClassName());
            DebugCheck.verify(classId > 0);
            cameraPreview.setPreviewCallback2(this);
			mMaskView.startAnimation();
		} else {
			CreateClassDialog createClassDialog = new CreateClassDialog();
			createClassDialog.show(getFragmentManager(), "CreateClassDialog");
		}
	}

	@Override public void onClassNameEntered(CharSequence className) {
		DebugCheck.verify(className);
		// The new class is requested on a new thread, and AddClassSubscriber gets the reply on the
		// main thread.
		TeacherService.getTeacherStudentService()
			.addClass(new ClassNameJson(className.toString()))
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new AddClassSubscriber(this));
	}

	@Override public void onClassDialogCancelled() {
		stopCamera();
		finish();
	}

    private void loadPaperData() {
		Log.e("robin", "requestAndSaveData");

		paperResults = realm
			.where(PaperRealm.class)
			.equalTo("paperId", paperId)
			.findAll();

        // A paper already stored is used at once, and exactly one match is expected. Otherwise a
        // loading indicator shows while fetchPaper runs with PaperLoadCallback.
        if (paperResults != null && paperResults.size() > 0) {
			Log.e("robin", "PaperRealm for " + paperId + " exist. "
				+ "classes size: " + paperResults.first().getClasses().size());
			DebugCheck.verify(paperResults.size(), 1);
			onPaperLoaded();
		} else {
			showLoading(R.string.loading_data);
			paperLoadSubscription = new PaperLoadCallback(this);
			paperService.fetchPaper(realm, paperId, paperLoadSubscription);
		}
	}

	private void showLoading(int textId) {
		mProgressGroup.setVisibility(View.VISIBLE);
		mProgressText.setText(textId);
		mProgressView.start();
	}

	final void hideLoading() {
		mProgressView.stop();
		// The spinner stops at once, but the group is hidden 300 ms later by HideProgressRunnable.
		mProgressGroup.postDelayed(new HideProgressRunnable(this), 300);
	}

	private void attachPreview() {
		// onCreate and every onResume both call this, and adding a view that already has a parent
		// would throw, so the guard makes repeated calls harmless. The -1, -1 arguments are
		// MATCH_PARENT width and height.
		if (cameraPreview.getParent() == null) {
			mContainer.addView(cameraPreview, -1, -1);
		}
	}

	private void detachPreview() {
		ViewParent preview = cameraPreview.getParent();
		if (preview != null) {
			ViewGroup parent = (ViewGroup)preview;
			parent.removeView(cameraPreview);
		}
	}

	@OnClick(R.id.backBtn) void onExitClick() {
        TimeTracker.begin();
        stopCamera();
        TimeTracker.end("onExitClick");
		finish();
	}

    String paperId;
    private int classId = -1;

	@OnClick(R.id.switchBtn) void onSwitchClass() {
        // Request code 2 is the one onActivityResult reads as a class switch.
        SwitchClassActivity.start(this, paperId, 2);
	}

	@OnClick(R.id.classLabel) void onScanDetail() {
        DebugCheck.verify(paperId);
        DebugCheck.verify(classId >= 0);
        ScanDetailActivity.start(this, paperId, classId);
	}

	@Override protected void onResume() {
		super.onResume();
		attachPreview();
        // classId stays -1 until a class is known, so only then are the frame callback registered
        // and the mask animated.
        if (classId > 0) {
            cameraPreview.setPreviewCallback2(this);
            updateCameraState(true);
        } else {
            updateCameraState(false);
        }
        MobclickAgent.onResume(this);
		resumeTime = System.currentTimeMillis();
	}

    private void updateCameraState(boolean startMaskAnima) {
        if (debugMode) cameraPreview.getCameraManager().startPreview();
        if (startMaskAnima) mMaskView.startAnimation();
    }

    private void stopCamera() {
        if (debugMode && cameraPreview != null) {
            // The frame callback is cleared before the preview stops; the mask animation is
            // stopped in every mode.
            cameraPreview.setPreviewCallback2(null);
            cameraPreview.getCameraManager().stopPreview();
        }
        mMaskView.stopAnimation();
    }

	@Override protected void onPause() {
		super.onPause();
        Log.d(logTag, "onPause");
        // Detection is cancelled before the camera stops, and the preview view is detached so that
        // onResume can attach it again.
        cancelDetection();
        stopCamera();
		detachPreview();
        MobclickAgent.onPause(this);
	}

	@Override protected void onDestroy() {
        Log.d(logTag, "onDestroy");
    	super.onDestroy();
        cancelDetection();
        ServiceManager.getInstance().getService().stop();
        if (paperLoadSubscription != null) {
            paperLoadSubscription.unsubscribe();
        }
        realm.close();
	}

    private void cancelDetection() {
        if (detectSubscription != null && !detectSubscription.isUnsubscribed()) {
            detectSubscription.unsubscribe();
        }
        cancelDetailRequest();
        // Clearing isParsing lets the first frame after the next resume start a new detection.
        isParsing = false;
    }

    long resumeTime = 0;

	@Override public void onPreviewStarted() {
	}

    boolean isParsing = false;

    private Subscriber<DetectResult> detectSubscription;
    @Override public void onPreviewFrame(byte[] data, int w, int h, int format) {
          Log.v(logTag, "onPreviewFrame w: " + w + " , h: " + h
            + " screen( " + ScreenUtil.getScreenWidth() + ", " + ScreenUtil.getScreenHeight() + " )");

        // While isParsing is set, every frame is dropped. This method only reads the flag;
        // onCreate and cancelDetection clear it.
        if (isParsing) {
            Log.v(logTag, "return of in parsing");
        } else {
            final long startTime = System.currentTimeMillis();
            detectSubscription = new DetectSubscriber(this, startTime);

            int frameWidth = mMaskView.getFrameWidth();
            int frameHeight = mMaskView.getFrameHeight();
            int screenWidth = mMaskView.getWidth();
            int screenHeight = mMaskView.getHeight();
            Point screenPoint = new Point();
            screenPoint.x = frameWidth;
            screenPoint.y = frameHeight;
            expandFrame(screenPoint, screenWidth, screenHeight,
                ScreenUtil.dp2px(40),
                ScreenUtil.dp2px(30),
                ScreenUtil.dp2px(20),
                ScreenUtil.dp2px(10));
            int adjustedFrameWidth = screenPoint.x;
            int adjustedFrameHeight = screenPoint.y;
            // The 1.0f factor makes the division floating-point, since integer division would give
            // 0 for any frame smaller than the mask view. A 560x360 frame on a 560x400 mask gives
            // ratios 1.0 and 0.9.
            final double wRatio = adjustedFrameWidth * 1.0f / screenWidth;
            final double hRatio = adjustedFrameHeight * 1.0f / screenHeight;

            c.a.a_2.b("img(%d, %d),screen frame (%d, %d), frame ratio (%f, %f)",
                h, w,
                adjustedFrameWidth, adjustedFrameHeight,
                wRatio, hRatio);


            // The scan index is looked up for this paper on each frame that starts a detection.
            int[] scanIndex = paperService.getScanIndex(realm, paperId);

            // Detection runs on the IO scheduler, and DetectSubscriber, created with this frame's
            // start time, gets the result on the main thread.
            DetectEngine.getInstance()
                .detectAsync(data, w, h, wRatio, hRatio, scanIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detectSubscription);
        }
	}

	int calculateScore(DetectResult result) {
        return result.calculateScore(realm, paperId);
	}

    // Grows the frame by the first margin that still fits inside the screen.
    private void expandFrame(Point screenPoint,
                             int screenW, int screenH,
                             int... expandSequeue)
    {
        // Margins are tried in the order given, and both dimensions grow by the same value; if
        // none fits, the point stays unchanged. With margins of 120, 90, 60 and 30 px, a 500x300
        // frame on a 560x400 screen rejects 120 and 90 (620 and 590 exceed 560) and grows by 60 to
        // 560x360.
        for (int value : expandSequeue) {
            if (screenPoint.x + value <= screenW
                && screenPoint.y + value <= screenH)
            {

                screenPoint.x += value;
                screenPoint.y += value;
                c.a.a_2.a("margin(%d) add to frame", value);
                break;
            }
        }
    }

	private void cancelDetailRequest() {
		if (detailSubscription != null && !detailSubscription.isUnsubscribed()) {
			detailSubscription.unsubscribe();
		}
	}

	void showTip(String msg) {
		DebugCheck.verify((Object) msg);
		long time = System.currentTimeMillis();
		// Shows at most one tip per 10 seconds and drops messages inside that window; a shown tip
		// is hidden 3 seconds later by HideTipRunnable.
		if (time - lastTipTime > 10000) {
			lastTipTime = time;
			mTextTip.setText(msg);
			mTextTip.setVisibility(View.VISIBLE);

			handler.postDelayed(new HideTipRunnable(this), 3000);
		}
	}

	final void hideTip() {
		// Passing null removes every pending callback and message on this handler, including any
		// queued hide.
		handler.removeCallbacksAndMessages(null);
		mTextTip.setVisibility(View.GONE);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(logTag, "onActivityResult: " + "requestCode=" + requestCode
            + "resultCode=" + resultCode + "data=" + data);
		// Request 1 with RESULT_OK uploads the last detection result. Request 2 comes from
		// onSwitchClass and carries the chosen class id and name, which replace the current class.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            uploadScanResult();
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            DebugCheck.verify(data);
			final int classID = data.getIntExtra("classID", -1);
			String className = data.getStringExtra("className");
			DebugCheck.verify(classID >= 0);
			DebugCheck.verify(className);
			classId = classID;
			mClassLabel.setText(className);
		}
	}

    private void uploadScanResult() {
        // Any earlier detail or upload request is cancelled first, so detailSubscription holds
        // only this one.
        cancelDetailRequest();
        detailSubscription = new UploadResultSubscriber(this);

        DetectResult result = DetectEngine.getInstance().getLastResult();
        DebugCheck.verify(result);

        paperService.uploadScanResult(paperId, String.valueOf(classId), result)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(detailSubscription);
    }

    private long lastTipTime = 0;
    private Handler handler;
}
