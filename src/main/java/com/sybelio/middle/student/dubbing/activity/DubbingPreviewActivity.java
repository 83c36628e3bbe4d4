/*
 * Shows a preview of a dubbing item and lets the student start or continue dubbing it.
 * handleIntent reads the DubbingInfo, act id and section number, creates the presenter and
 * registers listeners; it must run before loadData and the listener callbacks, which use presenter
 * and dubbingInfo. The presenter then calls back into showView, showVideoView, showKnowledge,
 * showSDFullDialog and the hint methods to fill the screen. Playback on the shared ExoPlayer
 * pauses when the activity pauses or a headset is unplugged, restarts on event 87001, and is reset
 * by event 108 after the answer screen has been opened.
 */
package com.sybelio.middle.student.dubbing.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sybelio.exoplayer.JCErrorAction;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserAction;
import com.sybelio.exoplayer.JCUtils;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.exoplayer.JCVideoPlayerManager;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.adapter.DubbingKnowledgeAdapter;
import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingKnowledge;
import com.sybelio.middle.student.dubbing.core.activity.MyBaseFragmentActivity;
import com.sybelio.middle.student.dubbing.core.utils.ScreenUtil;
import com.sybelio.middle.student.dubbing.core.view.CustomErrorView;
import com.sybelio.middle.student.dubbing.core.view.MiddleDialog;
import com.sybelio.middle.student.dubbing.interfaces.imp.MediaControllerListenerImpl;
import com.sybelio.middle.student.dubbing.mutual.OpenAssist;
import com.sybelio.middle.student.dubbing.mvp.contract.DubbingPreviewContract;
import com.sybelio.middle.student.dubbing.mvp.presenter.DubbingPreviewPresenter;
import com.sybelio.middle.student.dubbing.utils.LogUtils;
import com.sybelio.middle.student.dubbing.utils.SensorUtil;
import com.sybelio.middle.student.dubbing.utils.StudentStatisticsManager;
import com.sybelio.middle.student.dubbing.view.DubVideoPlayView;
import com.sybelio.middle.student.dubbing.view.expandTextView.ExpandableTextView;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Also acts as the JCUserAction and JCErrorAction of the header player; initData registers both,
 * onResume registers the error action again, and finish removes the user action.
 */
public class DubbingPreviewActivity extends MyBaseFragmentActivity implements View.OnClickListener, DubbingPreviewContract.View, JCUserAction, JCErrorAction {

    private DubVideoPlayView videoPlayView;//头部视频播放view
    private CustomErrorView errorView;
    private TextView titleView;//标题
    private TextView difficultyView;//难度
    private TextView speedView;//语速
    private TextView typeView;//题材
    private TextView subjectView;//主题
    private ExpandableTextView descriptionView;//内容介绍
    private RecyclerView knowledgeList;//知识点
    private TextView submitButton;//开始配音/继续配音按钮

    /**
     * Stays empty until showVideoView gets a non-empty url; restoreVideoState and finish both use
     * it, so neither acts on a real video before then.
     */
    private String videoUrl = "";

    /**
     * Set in handleIntent and checked only in onActivityResult, where it decides whether a
     * successful answer closes this screen.
     */
    private boolean hasActId;//是否带actId
    private String actId;
    /**
     * Is -1 when the intent has no "section_num" extra, and is passed unchanged to the answer
     * screen.
     */
    private int sectionNum;
    private DubbingInfo dubbingInfo;
    private DubbingPreviewContract.Presenter presenter;
    /**
     * Lets showVideoView load a url while the activity is paused without starting playback in the
     * background.
     */
    private boolean paused; //activity生命周期标志
    /**
     * Kept so that showSDFullDialog can see whether its dialog is still showing and not open a
     * second one.
     */
    private Dialog sdFullDialog;

    /**
     * Used for the one-second guard in onClick; onResume also sets it, so a tap within one second
     * of returning to the screen is ignored.
     */
    private long lastClickTime;

    private HeadsetPlugReceiver headsetReceiver; //拔插耳机监听广播

    /**
     * Set just before the answer screen is opened and cleared by the first msgType 108 event that
     * follows, so only that event resets the player.
     */
    private boolean answerPending; //答题中的标志，回到预览页时用于重置视频

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void initView() {
        // Keeps the screen on for as long as this window is shown, so the display does not dim
        // while the preview plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_dubbing_preview);
        videoPlayView = findViewById(R.id.dvpv_dubbing_preview_video);
        errorView = findViewById(R.id.cev_dubbing_preview);
        titleView = findViewById(R.id.tv_dubbing_preview_title);
        difficultyView = findViewById(R.id.tv_dubbing_preview_difficult);
        speedView = findViewById(R.id.tv_dubbing_preview_speed);
        typeView = findViewById(R.id.tv_dubbing_preview_type);
        subjectView = findViewById(R.id.tv_dubbing_preview_subject);
        descriptionView = findViewById(R.id.tv_dubbing_preview_des);
        knowledgeList = findViewById(R.id.rv_dubbing_knowledge);
        submitButton = findViewById(R.id.tv_dubbing_preview_submit);
        // dubbingInfo comes from handleIntent; status 1 gets the continue label, and any other
        // status or a null dubbingInfo gets the start label.
        if (dubbingInfo != null && dubbingInfo.status == 1) {
            submitButton.setText(getString(R.string.dubbing_continue_dubbing));
        } else {
            submitButton.setText(getString(R.string.dubbing_start_dubbing));
        }
        initVideoListener();
    }

    @Override
    protected void loadData() {
        // presenter is created in handleIntent; the presenter answers through the view methods
        // further down.
        presenter.loadData(dubbingInfo);

        // actId can be null here when the intent had no "act_id" extra.
        SensorUtil.onlineEn_Dubbing_pageLoad_stu("预览页", actId);

    }


    private void initVideoListener() {
        // Each override calls super first, so the player's own screen handling still runs, and
        // then reports an analytics event.
        videoPlayView.setVideoListener(new MediaControllerListenerImpl() {
            @Override
            public void onFullScreen() {
                super.onFullScreen();
                SensorUtil.onlineEn_Dubbing_ClickFunction("预览全屏播放", actId);
            }

            @Override
            public void onNormalScreen() {
                super.onNormalScreen();
                SensorUtil.onlineEn_Dubbing_ClickFunction("预览播放", actId);
            }

            @Override
            public void onClickHintOperator(String hint) {
                // The hint button's text decides the action: the reload text checks the SD card
                // for the video url, and any other text starts the video download. Both paths read
                // dubbingInfo.video without a null check.
                if (TextUtils.equals(hint, getResources().getString(R.string.dubbing_reload))) {
                    presenter.checkSDCardStatus(dubbingInfo.video.videoUrl);
                } else {
                    presenter.initDownVideo(dubbingInfo.video.videoUrl);
                }
            }
        });
        // Sets a 16:9 player height from the screen width using integer math; for example a width
        // of 1080 gives 1080 * 9 / 16 = 607.
        videoPlayView.getLayoutParams().height = ScreenUtil.getScreenW(this) * 9 / 16;
    }

    @Override
    protected void initData() {
        // The player callbacks are registered here, and onResume registers the error action again.
        submitButton.setOnClickListener(this);
        videoPlayView.setJcUserAction(this);
        videoPlayView.setJcErrorAction(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // May be null when the "data" extra is missing; onClick then does nothing, and initView
        // shows the start label.
        dubbingInfo = (DubbingInfo) intent.getSerializableExtra("data");
        actId = intent.getStringExtra("act_id");
        sectionNum = intent.getIntExtra("section_num", -1);
        // An empty or missing "act_id" counts as no act id.
        hasActId = !TextUtils.isEmpty(actId);
        // The presenter is built here and not through setPresenter, which ignores what it is
        // given.
        presenter = new DubbingPreviewPresenter(this);
        // Registered here and undone in onDestroy through unregisterListeners.
        registerListeners();
    }

    /**
     * Left empty because handleIntent creates the presenter itself.
     */
    @Override
    public void setPresenter(DubbingPreviewContract.Presenter presenter) {

    }

    /**
     * Static and holding only a weak reference, so the registered receiver does not keep the
     * activity alive; each callback first checks that the activity and its player view still
     * exist.
     */
    private static class HeadsetPlugReceiver extends BroadcastReceiver {
        private final WeakReference<DubbingPreviewActivity> activityRef;

        public HeadsetPlugReceiver(DubbingPreviewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || activityRef.get() == null || activityRef.get().videoPlayView == null) {
                return;
            }
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                // The "state" extra is 0 when the headset is unplugged and 1 when it is plugged
                // in, and -1 here when it is missing; only 0 does anything.
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0://if 0 is unplugged  1 is plugged
                        SimpleExoPlayer mediaPlayer = JCMediaManager.getInstance().simpleExoPlayer;
                        // Does nothing unless the shared player is actually set to play, so an
                        // unplug while paused changes no state.
                        if (activityRef.get() == null || mediaPlayer == null || !mediaPlayer.getPlayWhenReady()) {
                            return;
                        }
                        DubVideoPlayView jcVideoPlayer = activityRef.get().videoPlayView;
                        mediaPlayer.setPlayWhenReady(false);
                        // Puts the header view into state 5, the same state that pausePlayback and
                        // onEvent use after pausing. The player returned by getSecondFloor is
                        // updated too when there is one.
                        jcVideoPlayer.setUiWitStateAndScreen(5);
                        JCVideoPlayer currentJcPlayer = JCVideoPlayerManager.getSecondFloor();
                        if (currentJcPlayer != null) {
                            currentJcPlayer.setUiWitStateAndScreen(5);
                        }
                        break;
                    case 1:
                        break;
                    default:
                        break;
                }
            } else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {

                SimpleExoPlayer mediaPlayer = JCMediaManager.getInstance().simpleExoPlayer;

                if (activityRef.get() == null || mediaPlayer == null || !mediaPlayer.getPlayWhenReady()) {
                    return;
                }
                DubVideoPlayView jcVideoPlayer = activityRef.get().videoPlayView;
                mediaPlayer.setPlayWhenReady(false);
                jcVideoPlayer.setUiWitStateAndScreen(5);
                JCVideoPlayer currentJcPlayer = JCVideoPlayerManager.getSecondFloor();
                if (currentJcPlayer != null) {
                    currentJcPlayer.setUiWitStateAndScreen(5);
                }
            }

        }
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dubbing_preview_submit) {
            if (dubbingInfo == null) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            long spaceTime = currentTime - lastClickTime;
            // Taps within one second of the last accepted tap are dropped; for example, a last tap
            // at 10000 ms and a new one at 10800 ms gives 800 ms and is ignored, while one at
            // 11001 ms gives 1001 ms and is accepted.
            if (spaceTime <= 1000L) {
                return;
            }
            lastClickTime = currentTime;
            // The analytics label follows the same status rule as the button text, with the
            // self-study flag as a second value.
            if (dubbingInfo.status == 1) {
                SensorUtil.onlineEn_Dubbing_dubbingProcess("继续配音", dubbingInfo.isFeeSelfStudy ? "自学" : "非自学", actId);
            } else {
                SensorUtil.onlineEn_Dubbing_dubbingProcess("开始配音", dubbingInfo.isFeeSelfStudy ? "自学" : "非自学", actId);
            }

            // Stops and releases every player before the answer screen opens; any exception is
            // caught so that the screen still opens.
            try {
                SimpleExoPlayer mediaPlayer = JCMediaManager.getInstance().simpleExoPlayer;
                if (mediaPlayer != null && mediaPlayer.getPlayWhenReady()) {
                    mediaPlayer.setPlayWhenReady(false);
                }
                JCVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }

            // Must be set before the launch so that the later msgType 108 event knows to reset the
            // preview player.
            answerPending = true;
            new OpenAssist().openDubbingAnswerActivity(this,
                    dubbingInfo, actId, sectionNum, REQUEST_CODE_ANSWER);
        }
    }

    private static final int REQUEST_CODE_ANSWER = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer for an act-id launch passes RESULT_OK back and closes this
        // screen; without an act id the preview stays open.
        if (requestCode == REQUEST_CODE_ANSWER && resultCode == Activity.RESULT_OK && hasActId) {
            // 设定结果集并退出
            setResult(Activity.RESULT_OK);
            finish();
        }
    }


    @Override
    public void showView(DubbingInfo dubbingInfo) {
        // Fills the text fields and the player cover and title straight from the loaded info.
        titleView.setText(dubbingInfo.videoName);
        difficultyView.setText(dubbingInfo.gradeName);
        speedView.setText(dubbingInfo.videoSpeakTempoTypeName);
        typeView.setText(dubbingInfo.categoryParentName);
        subjectView.setText(dubbingInfo.themeNames);
        descriptionView.setContent(dubbingInfo.videoSummary);
        videoPlayView.setCover(dubbingInfo.cover_url_16_9);
        videoPlayView.setTitle(dubbingInfo.videoName);
    }

    @Override
    public void showToast(int resId) {
        YQZYToast.getCustomToast(resId).show();
    }

    @Override
    public void showToast(String toast) {
        YQZYToast.getCustomToast(toast).show();
    }

    @Override
    public void showVideoView(String url, boolean isShowVideo) {
        if (isShowVideo) {
            // An empty url keeps the video already set up, and playback may still start.
            if (!Utils.isStringEmpty(url)) {
                videoUrl = url;
                videoPlayView.setUp(url, 0, "");
            }
            // While paused, the video is loaded but not started.
            if (!paused) {
                videoPlayView.start();
            }
            // The submit button is enabled only when the video can be shown; otherwise it is
            // greyed out and cannot be clicked.
            changeSubmitUI(true);
        } else {
            changeSubmitUI(false);
        }
    }

    @Override
    public void hideVideoInfo() {
        videoPlayView.hideHint();
    }

    @Override
    public void setVideoViewInfo(String hint, int type, String hintBtnDesc) {
        videoPlayView.showHint(hint, type, hintBtnDesc);
    }

    @Override
    public void showKnowledge(final List<DubbingKnowledge> knowledgeItems) {
        DubbingKnowledgeAdapter dubbingKnowledgeAdapter = new DubbingKnowledgeAdapter(this, knowledgeItems);
        // The grid has two columns, and each item's spanSize sets its width: 2 fills a row and 1
        // takes half of it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        knowledgeList.setLayoutManager(layoutManager);
        knowledgeList.setHasFixedSize(true);
        // Nested scrolling is turned off so the list scrolls with the page around it and not on
        // its own.
        knowledgeList.setNestedScrollingEnabled(false);
        dubbingKnowledgeAdapter.setSpanSizeLookup((gridLayoutManager, position) -> knowledgeItems.get(position).spanSize);
        knowledgeList.setAdapter(dubbingKnowledgeAdapter);
    }

    @Override
    public void showSDFullDialog() {
        // A dialog that is still showing is reused as is, so repeated storage-full reports don't
        // stack dialogs.
        if (sdFullDialog != null && sdFullDialog.isShowing()) {
            return;
        }
        // Both callbacks only dismiss the dialog and take no other action.
        sdFullDialog = MiddleDialog.getSingleAlertDialog(this,
                getString(R.string.dubbing_check_sd_full), "", () -> sdFullDialog.dismiss(),
                () -> sdFullDialog.dismiss(), false);
        sdFullDialog.show();
        SensorUtil.onlineEn_Dubbing_Technology("预览存储空间不足");
    }

    public void changeSubmitUI(boolean isShowVideo) {
        if (isShowVideo) {
            // Clickability changes together with the colours, so a disabled button also ignores
            // taps.
            submitButton.setClickable(true);
            submitButton.setBackground(getResources().getDrawable(R.drawable.dubbing_shape_submit_bg));
            submitButton.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            submitButton.setClickable(false);
            submitButton.setTextColor(getResources().getColor(R.color.color_AAAAAA));
            submitButton.setBackground(getResources().getDrawable(R.drawable.dubbing_shape_submit_bg_disable));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Resetting the click time here means a tap in the first second after resume is ignored by
        // onClick.
        lastClickTime = System.currentTimeMillis();
        if (videoPlayView != null) {
            videoPlayView.setJcErrorAction(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        // Stops playback, then cancels the progress and control-hiding timers so they don't run
        // while the screen is hidden.
        pausePlayback();
        if (videoPlayView != null) {
            videoPlayView.cancelProgressTimer();
            videoPlayView.cancelDismissControlViewTimer();
        }

    }

    private void restoreVideoState() {
        LogUtils.i("dubvideoplayerview", "initVideoResumeStatus");
        // Does nothing until a url has been received; otherwise it sets the same url up again,
        // shows the bottom controls and starts playback.
        if (!Utils.isStringEmpty(videoUrl)) {
            videoPlayView.setUp(videoUrl, 0, "");
            videoPlayView.setShowBottomOperator(true);
            videoPlayView.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen, and only a second back press from normal screen closes
        // the activity.
        if (videoPlayView != null && !videoPlayView.isNormalScreen()) {
            videoPlayView.quitFullScreen();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // Clears the saved progress for this url and releases all players. It also removes the
        // user-action callback, so no onEvent reaches a finishing activity.
        JCVideoPlayer.clearSavedProgress(getApplicationContext(), videoUrl);
        JCVideoPlayer.releaseAllVideos();
        if (videoPlayView != null) {
            videoPlayView.setJcUserAction(null);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter and the view are set to null after cleanup, so the receiver and
        // onHandleEvent guards skip any later work.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (videoPlayView != null) {
            videoPlayView.cancelProgressTimer();
            videoPlayView.cancelDismissControlViewTimer();
            videoPlayView = null;
        }
        unregisterListeners();
    }

    //监听播放器初始化事件及拔插耳机事件
    private void registerListeners() {
        // The event id 87001 must match the one checked in onHandleEvent and removed in
        // unregisterListeners.
        EventCenterManager.addEventListener(87001, this);
        headsetReceiver = new HeadsetPlugReceiver(this);
        final IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetReceiver, filter);
    }

    private void unregisterListeners() {
        EventCenterManager.deleteEventListener(87001, this);
        // The receiver is unregistered only if registerListeners created it.
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
        }
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        LogUtils.i("init", "------sss-" + isFinishing());
        // Ignores the event once the activity is finishing or its view has been released in
        // onDestroy.
        if (!isFinishing() && videoPlayView != null) {
            if (msg != null && msg.mEvent == 87001) {
                // 添加回调监听
                videoPlayView.setJcUserAction(this);
                // 重新加载并播放视频
                restoreVideoState();
            }

        }
    }


    //错误统计
    @Override
    public void onError(String model, String errorAction, Throwable e) {
        try {
            // If building the error report throws, a short fallback event is logged instead.
            StudentStatisticsManager.onEventInfo("dubbing", "preview", model, errorAction, Utils.getMessageInfoFromThrowable(e));
        } catch (Exception exception) {
            StudentStatisticsManager.onEventInfo("dubbing", "preview", "onError exception");
        }
    }

    @Override
    public void onEvent(final int msgType, final String tag, final int code, final Object... msg) {
        // msgType 103 closes the screen, posted with runOnUiThread so that finish runs on the main
        // thread whatever thread the callback came on.
        if (msgType == 103) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        } else if (msgType == 108) {
            // Only the first 108 event after opening the answer screen resets the player: the
            // progress bar and time text go to 0 and the view moves to state 5. Exceptions are
            // swallowed, and the flag is cleared either way.
            if (answerPending) {
                try {
                    SimpleExoPlayer mediaPlayer = JCMediaManager.getInstance().simpleExoPlayer;
                    if (mediaPlayer != null && mediaPlayer.getPlayWhenReady()) {
                        mediaPlayer.setPlayWhenReady(false);
                    }

                    if (videoPlayView != null) {
                        videoPlayView.progressBar.setProgress(0);
                        videoPlayView.currentTimeTextView.setText(JCUtils.stringForTime(0));
                        videoPlayView.setUiWitStateAndScreen(5);
                    }

                } catch (Exception e) {

                }
                answerPending = false;
            }
        }

    }

    @Override
    public String fillReportTitle() {
        // The simple class name serves as the report title.
        return DubbingPreviewActivity.class.getSimpleName();
    }

    /**
     * 暂停视频播放
     */
    private void pausePlayback() {
        // Skipped while the activity is finishing; the overridden finish has already released all
        // players in that case.
        if (isFinishing() || videoPlayView == null) {
            return;
        }
        SimpleExoPlayer mediaPlayer = JCMediaManager.getInstance().simpleExoPlayer;
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.getPlayWhenReady()) {
            mediaPlayer.setPlayWhenReady(false);
        }
        // Full screen is left before the view is moved to state 5, so the paused state is shown in
        // the normal layout.
        if (!videoPlayView.isNormalScreen()) {
            videoPlayView.quitFullScreen();
        }
        videoPlayView.setUiWitStateAndScreen(5);
    }
}
