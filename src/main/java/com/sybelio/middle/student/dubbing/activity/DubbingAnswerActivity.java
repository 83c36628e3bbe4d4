/*
 * Runs the answer screen of a dubbing exercise: it plays the clip one sentence at a time, lets the
 * learner pick sentences in a list, and sends the recorded parts to a presenter to be merged. The
 * flow starts when the presenter calls showVideo. That fills the adapter and plays the first
 * sentence, or moves to the first unread one. Selecting a sentence scrolls the list and sends
 * event 88001, which leads to startPlayVideo. startPlayVideo seeks the shared ExoPlayer and starts
 * a 16 ms timer. The timer checks the player position on a background thread and posts to a
 * weak-reference handler, which pauses at the sentence end and sends event 88006. Events 88008 and
 * 88009 switch an idle flag that gates back navigation, sentence switching, list scrolling and
 * submitting.
 */
package com.sybelio.middle.student.dubbing.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.exoplayer.JCErrorAction;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserAction;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.manager.EventCenterManager.EventMessage;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.adapter.DubbingAnswerAdapter;
import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingSentence;
import com.sybelio.middle.student.dubbing.core.activity.MyBaseFragmentActivity;
import com.sybelio.middle.student.dubbing.core.view.CustomErrorView;
import com.sybelio.middle.student.dubbing.core.view.MiddleDialog;
import com.sybelio.middle.student.dubbing.manager.CommonAudioNewManager;
import com.sybelio.middle.student.dubbing.manager.CommonScoreManager;
import com.sybelio.middle.student.dubbing.manager.DubbingAudioManager;
import com.sybelio.middle.student.dubbing.manager.DubbingInfoManager;
import com.sybelio.middle.student.dubbing.mvp.contract.DubbingAnswerContract;
import com.sybelio.middle.student.dubbing.mvp.presenter.DubbingAnswerPresenter;
import com.sybelio.middle.student.dubbing.utils.CommonDubStringUtil;
import com.sybelio.middle.student.dubbing.utils.DubbingStorageUtils;
import com.sybelio.middle.student.dubbing.utils.LogUtils;
import com.sybelio.middle.student.dubbing.utils.SensorUtil;
import com.sybelio.middle.student.dubbing.utils.StudentStatisticsManager;
import com.sybelio.middle.student.dubbing.view.ChangeTouchRecyclerView;
import com.sybelio.middle.student.dubbing.view.DubVideoPlayView;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the view for the presenter, and as the listener for player callbacks, player errors,
 * clicks and the EventCenterManager events registered in registerListeners.
 */
public class DubbingAnswerActivity extends MyBaseFragmentActivity implements View.OnClickListener, JCUserAction, DubbingAnswerContract.View, JCErrorAction {

    /**
     * Used as Message.what for the progress ticks; only a tick whose arg1 is 100 does anything in
     * the handler.
     */
    public static final int HANDLE_WHAT_TYPE_PROGRESS = 0x3E9;
    /**
     * Period in milliseconds of the progress Timer, so the end of a sentence is found at most
     * about one tick late.
     */
    public static final int HANDLE_TIMER_TIME = 16;
    /**
     * When the screen opened with this code returns RESULT_OK, onActivityResult releases audio and
     * closes this screen too.
     */
    public static final int REQUEST_CODE_OPEN_RESULT = 0x64;
    /**
     * Only a denied RECORD_AUDIO result under this code shows the permission toast.
     */
    public static final int PERMISSION_REQUEST_RESULT_CODE = 10000;

    /**
     * Time of the last accepted submit tap, used to ignore repeat taps within one second; onResume
     * resets it, so a tap in the first second after resuming is also ignored.
     */
    private long lastClickTime;

    /**
     * Created together with progressTask by initTimerProgress and cleared together by
     * initResetTimer; both are null when no polling runs.
     */
    private Timer progressTimer;
    private MyTimerTask progressTask;
    /**
     * True when the intent carried a non-empty act_id; it decides whether RESULT_OK is passed back
     * and is sent to the merge and complete calls.
     */
    private boolean hasActId;
    private Dialog loadingDialog;
    /**
     * End time in milliseconds of the sentence now playing; the Timer thread compares the player
     * position against it.
     */
    public int mCurrentEndTime;
    /**
     * Last volume above zero seen before muting, restored when playback with sound resumes; 0
     * means nothing is stored.
     */
    private float lastVolum = 0;
    /**
     * Path of the video file, set in showVideo; restoreVideoState does nothing while it is empty.
     */
    private String localPath = "";
    private String coverUrl = "";
    /**
     * True between onPause and onResume; while set, pauseVideoPlayback and initTimerProgress
     * return early.
     */
    private boolean paused;
    private DubbingAnswerContract.Presenter presenter;

    private View nextView;
    private DubVideoPlayView videoPlayView;
    private ChangeTouchRecyclerView topicRecyclerView;
    private TextView submitView;

    /**
     * Index of the selected sentence, sent with events 88001, 88003 and 88006; only selectItem
     * changes it.
     */
    private int currentIndex = 0;
    private DubbingInfo dubbingInfo;
    /**
     * Shared by the storage-full, merge-fail and skip dialogs, so only one of them is tracked at a
     * time.
     */
    private Dialog dialog_merge;
    /**
     * Sound setting of the last non-start playback, applied again when the player reports type
     * 108.
     */
    private boolean soundEnable = true;
    private View rl_bottom;
    private LinearLayoutManager layoutManager;

    private DubbingAnswerAdapter answerAdapter;
    private CustomErrorView errorView;
    private HeadsetPlugReceiver headsetReceiver;

    /**
     * Created while the activity is constructed on the main thread, so messages from the Timer
     * thread are handled there.
     */
    private final Handler uiHandler = new AnswerHandler(this);
    private String actId;


    /**
     * 是否处于空闲状态（为 false 时禁止返回、切换句子和滑动列表）
     */
    private boolean isIdleState = true;

    /**
     * Holds the activity weakly, so messages still queued after the activity is gone do not keep
     * it alive and are dropped by the null check.
     */
    private static class AnswerHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        public AnswerHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DubbingAnswerActivity activity = (DubbingAnswerActivity) mActivity.get();
            // Skips ticks once the activity is finishing or onDestroy has cleared videoPlayView.
            if (activity == null || activity.isFinishing() || activity.videoPlayView == null) {
                return;
            }
            switch (msg.what) {
                case HANDLE_WHAT_TYPE_PROGRESS:
                    int mProgress = msg.arg1;
                    // 100 means the Timer saw the position reach the sentence end; pausing,
                    // stopping the timer and sending event 88006 with the index then happen once,
                    // because initResetTimer also removes queued ticks.
                    if (mProgress == 100) {
                        LogUtils.i("xxxxxx", "handleMessage HANDLE_WHAT_TYPE_PROGRESS");
                        activity.pauseVideoPlayback();
                        activity.initResetTimer();
                        EventCenterManager.asynSendEvent(new EventMessage(88006, activity.currentIndex));
                    }
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        // Hooks player callbacks and clicks after the views exist; registerListeners must be
        // paired with unregisterListeners in onDestroy.
        videoPlayView.setJcUserAction(this);
        videoPlayView.setJcErrorAction(this);
        nextView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        registerListeners();
    }

    /**
     * Pauses the shared player when headphones are unplugged or the system reports audio becoming
     * noisy, but only if it is playing.
     */
    private static class HeadsetPlugReceiver extends BroadcastReceiver {

        private final WeakReference<DubbingAnswerActivity> activityWeakReference;

        public HeadsetPlugReceiver(DubbingAnswerActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                // The headset broadcast reports 0 in "state" when headphones are removed; -1 is
                // the default used when the extra is missing.
                int state = intent.getIntExtra("state", -1);
                if (state == 0) {
                    SimpleExoPlayer proxy = JCMediaManager.getInstance().simpleExoPlayer;
                    if (activityWeakReference.get() != null && proxy != null && proxy.getPlayWhenReady()) {
                        DubVideoPlayView play = activityWeakReference.get().videoPlayView;
                        proxy.setPlayWhenReady(false);
                        // The same UI state value is passed in both branches so the view matches
                        // the paused player.
                        play.setUiWitStateAndScreen(5);
                    }
                }
            } else if (activityWeakReference.get() != null && activityWeakReference.get().videoPlayView != null) {
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                    SimpleExoPlayer proxy = JCMediaManager.getInstance().simpleExoPlayer;
                    if (activityWeakReference.get() != null && proxy != null && proxy.getPlayWhenReady()) {
                        DubVideoPlayView play = activityWeakReference.get().videoPlayView;
                        proxy.setPlayWhenReady(false);
                        play.setUiWitStateAndScreen(5);
                    }
                }
            }
        }
    }

    /**
     * Subscribes to the same five event codes that unregisterListeners removes; if the two lists
     * differ, the activity stays registered after destroy.
     */
    private void registerListeners() {
        EventCenterManager.addEventListener(88001, this);
        EventCenterManager.addEventListener(88002, this);
        EventCenterManager.addEventListener(88008, this);
        EventCenterManager.addEventListener(88009, this);
        EventCenterManager.addEventListener(88011, this);
        headsetReceiver = new HeadsetPlugReceiver(this);
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        // Registered for both the noisy-audio and the headset-plug actions; it is unregistered in
        // unregisterListeners.
        registerReceiver(headsetReceiver, filter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results are ignored; on success the act path also reports RESULT_OK to the caller
        // before finishing.
        if (requestCode == REQUEST_CODE_OPEN_RESULT && resultCode == RESULT_OK) {
            CommonAudioNewManager.getInstance().release();
            if (hasActId) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The "data" extra must be present, since dubbingType is read from it two lines below.
        dubbingInfo = (DubbingInfo) intent.getSerializableExtra("data");
        actId = intent.getStringExtra("act_id");
        // -1 is passed to the presenter when no section number was given.
        int sectionNum = intent.getIntExtra("section_num", -1);
        hasActId = !TextUtils.isEmpty(actId);
        // Any case of "SING" marks the content as a song for the scoring manager.
        CommonScoreManager.getInstance().setCurrentIsSong("SING".equalsIgnoreCase(dubbingInfo.dubbingType));
        presenter = new DubbingAnswerPresenter(this, actId, sectionNum);
        // Clears the shared player reference, so the null checks in this class treat the player as
        // absent until it is assigned again.
        JCMediaManager.getInstance().simpleExoPlayer = null;
    }

    @Override
    protected void initView() {
        // Keeps the screen on while the learner watches and records.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_dubbing_answer);

        videoPlayView = findViewById(R.id.dvpv_dubbing_answer_video);
        videoPlayView.setNeedShowOperator(false);
        topicRecyclerView = findViewById(R.id.ctrv_dubbing_answer_topic);
        nextView = findViewById(R.id.cv_dubbing_answer_next);
        submitView = findViewById(R.id.tv_dubbing_answer_submit);
        rl_bottom = findViewById(R.id.ll_dubbing_answer_submit);
        errorView = findViewById(R.id.cev_dubbing_answer);

        layoutManager = new LinearLayoutManager(getApplicationContext());
        topicRecyclerView.setLayoutManager(layoutManager);

        answerAdapter = new DubbingAnswerAdapter(this, actId);
        topicRecyclerView.setAdapter(answerAdapter);
        // The list stays hidden until showVideo has filled the adapter.
        topicRecyclerView.setVisibility(View.GONE);
        // Must run after topicRecyclerView is found, because setIdleState changes its touch
        // scrolling.
        setIdleState(true);
        // Taps on the current card, or taps made while not idle, are ignored; only other taps are
        // logged and select a sentence.
        answerAdapter.setOnRecyclerItemClickListener((v,  position) -> {
            if (currentIndex == position) {
                return;
            }
            if (!isIdleState()) {
                return;
            }
            SensorUtil.onlineEn_Dubbing_ClickFunction("卡片点击", actId);
            selectItem(position);
        });
    }

    @Override
    protected void loadData() {
        if (presenter != null) {
            presenter.loadData(dubbingInfo);
            // The page-load analytics label depends on whether the running package name equals
            // this student package string.
            if (TextUtils.equals(packageName, "com.galvevio.student")) {
                SensorUtil.onlineEn_Dubbing_pageLoad_stu("答题页", actId);
            } else {
                SensorUtil.onlineEn_Dubbing_pageLoad("体验答题页", actId);
            }
        }
    }

    @Override
    protected void initStatusBar() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dubbing_answer_submit) {
            // Logged before the debounce, so taps that are then ignored are still counted.
            SensorUtil.onlineEn_Dubbing_dubbingProcess("预览配音", dubbingInfo.isFeeSelfStudy ? "自学" : "非自学", actId);

            long current = System.currentTimeMillis();
            long interval = current - lastClickTime;
            // For example, with the last accepted tap at 4200 ms and this one at 5000 ms, the 800
            // ms gap is 1000 or less, so the tap is dropped and lastClickTime stays 4200.
            if (interval <= 1000) {
                return;
            }
            lastClickTime = current;

            submitAnswer(true);

        } else if (v.getId() == R.id.cv_dubbing_answer_next) {
            SensorUtil.onlineEn_Dubbing_ClickFunction("下一句", actId);
            // The next button has no debounce; it jumps to the first unread sentence.
            submitAnswer(false);
        }
    }

    /**
     * 提交答题结果
     *
     * @param haveRecordedAll true 合成并提交配音，false 跳到未读的句子
     */
    private void submitAnswer(boolean haveRecordedAll) {
        // Low storage is checked first and only shows a dialog; nothing is merged or selected in
        // that case.
        if (DubbingStorageUtils.IsNeedAppStorgeClear()) {
            showSDFullDialog();
        } else {
            checkRecordComplete(haveRecordedAll);
        }
    }

    /**
     * Does nothing while recording is in progress or after onDestroy has cleared the adapter.
     */
    public void checkRecordComplete(boolean haveRecordedAll) {
        if (!isIdleState()) {
            return;
        }
        if (answerAdapter == null) {
            return;
        }
        if (haveRecordedAll) {
            showSynthesizingDialog();
            // Passes the adapter's recorded PCM paths, timing data and sentences to the presenter;
            // the presenter later reports through dismissMergeLoadingDialog, mergeAudioFail or
            // other view calls.
            presenter.mergeAudioToMp4(dubbingInfo, answerAdapter.getPcmLocalPaths(), answerAdapter.getTimeDistance(),
                    answerAdapter.getDataTimeMs(), answerAdapter.getDubSentenceInfos(), hasActId);
        } else {
            // Selecting the first unread sentence scrolls to it and sends 88001, which starts its
            // playback.
            int firstUnReadPosition = answerAdapter.firstUnreadPosition;
            selectItem(firstUnReadPosition);
        }
    }

    private void showSynthesizingDialog() {
        // Removes any earlier loading dialog first, so only one is ever shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = MiddleDialog.getLottieTextDialog(this, getString(R.string.dubbing_synthesizing), "lottie_dubbing_merge_loading.json", "images");
        // Cannot be cancelled, so the learner cannot leave the screen while merging.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void dismissMergeLoadingDialog() {
        // Keeps the reference; showSynthesizingDialog replaces it next time.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showSDFullDialog() {
        // Avoids stacking a second dialog on one already showing.
        if (dialog_merge != null && dialog_merge.isShowing()) {
            return;
        }
        String message = getString(R.string.dubbing_check_sd_full);

        // Both buttons only close the dialog; the learner must free space and submit again.
        dialog_merge = MiddleDialog.getSingleAlertDialog(this, message, "",
                () -> dialog_merge.dismiss(),
                () -> dialog_merge.dismiss(), false);
        dialog_merge.show();
        SensorUtil.onlineEn_Dubbing_Technology("答题存储空间不足");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends event 88089 only when a homework entry is found for this dubbing id.
        if (dubbingInfo != null && !TextUtils.isEmpty(DubbingInfoManager.getInstance().getHomeworkByDubbingId(dubbingInfo.id))) {
            EventCenterManager.asynSendEvent(new EventMessage(88089));
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (videoPlayView != null) {
            videoPlayView.cancelProgressTimer();
            videoPlayView.cancelDismissControlViewTimer();
            videoPlayView = null;
        }
        if (answerAdapter != null) {
            // The static flag is cleared before release, so a later instance is not blocked from
            // selecting sentences.
            DubbingAnswerAdapter.recordingAllowed = false;
            answerAdapter.release();
            answerAdapter = null;
        }
        // Removes the event listeners and the broadcast receiver registered in initData.
        unregisterListeners();
    }

    private void unregisterListeners() {
        EventCenterManager.deleteEventListener(88001, this);
        EventCenterManager.deleteEventListener(88002, this);
        EventCenterManager.deleteEventListener(88008, this);
        EventCenterManager.deleteEventListener(88009, this);
        EventCenterManager.deleteEventListener(88011, this);
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
        }
    }

    @Override
    public void onError(String originEvent, String errorMessage, Throwable th) {
        // Reports player errors to statistics; if building the report throws, a shorter report is
        // sent instead.
        try {
            StudentStatisticsManager.onEventInfo("dubbing", "answer", originEvent, errorMessage, Utils.getMessageInfoFromThrowable(th));
        } catch (Exception e) {
            StudentStatisticsManager.onEventInfo("dubbing", "answer", "onError exception");
        }

    }

    @Override
    public void onEvent(int type, String url, int screen, Object... objects) {
        // Player event 103 exits only when idle; during recording a toast asks the learner to
        // wait.
        if (type == 103) {
            if (isIdleState()) {
                // runOnUiThread runs exit at once on the main thread, or posts it from any other
                // thread.
                runOnUiThread(this::exit);
            } else {
                YQZYToast.getCustomToast("正在录音中，请稍后返回").show();
            }
        } else if (type == 107) {
            LogUtils.i("xxxxxx", "onEvent  ON_PLAY_MIDDLE_BUFF");
        } else if (type == 108) {
            LogUtils.i("xxxxxx", "onEvent ON_PLAY_PREPARE_COMPLATE");
            // Applies the stored sound setting once the player reports type 108, for example with
            // volume 1.0 and sound off, 1.0 is saved and the volume set to 0; with sound on and
            // volume 0, 1.0 is restored.
            SimpleExoPlayer ijkMediaPlayer = JCMediaManager.getInstance().simpleExoPlayer;
            if (!soundEnable) {
                if (ijkMediaPlayer != null) {
                    float f1 = ijkMediaPlayer.getVolume();
                    if (f1 > 0) {
                        lastVolum = f1;
                    }
                    ijkMediaPlayer.setVolume(0f);
                }
            } else {
                if (ijkMediaPlayer != null && ijkMediaPlayer.getVolume() <= 0) {
                    if (lastVolum != 0) {
                        ijkMediaPlayer.setVolume(lastVolum);
                    }
                }
            }

            // After 50 ms the current index is sent as event 88003 and polling for the sentence
            // end starts.
            TaskHelperEx.runUIRunableDelayed(new Runnable() {
                @Override
                public void run() {
                    EventCenterManager.asynSendEvent(new EventMessage(88003, currentIndex));
                    initTimerProgress();
                }
            }, 50);
        } else {
            LogUtils.i("xxxxxx", "onEvent" + type);
        }
    }

    @Override
    public void onHandleEvent(EventMessage eventMessage) {
        LogUtils.i("init", "------sss-" + isFinishing());
        // Events that arrive while finishing or after onDestroy are dropped.
        if (isFinishing()) {
            return;
        }
        if (eventMessage == null || videoPlayView == null) {
            return;
        }
        switch (eventMessage.mEvent) {
            case 88001:  //播放指定句子，带声音

                LogUtils.i("xxxxxx", "receive onHandleEvent  start------- " + System.currentTimeMillis());
                int index = (Integer) eventMessage.mObject;
                if (answerAdapter != null) {
                    // A negative index plays the first sentence as a fresh start, which may move
                    // on to the first unread one.
                    if (index < 0) {
                        if (answerAdapter.getDubSentenceInfos() != null && answerAdapter.getDubSentenceInfos().size() > 0) {
                            DubbingSentence dubbingSentence = answerAdapter.getDubSentenceInfos().get(0);
                            startPlayVideo(dubbingSentence, true, true, 0);
                        }
                    } else {
                        // Indexes past the end of the list are ignored.
                        if (answerAdapter.getDubSentenceInfos() != null && answerAdapter.getDubSentenceInfos().size() > index) {
                            DubbingSentence dubbingSentence = answerAdapter.getDubSentenceInfos().get(index);
                            startPlayVideo(dubbingSentence, false, true, index);
                        }

                    }
                }
                LogUtils.i("xxxxxx", "receive onHandleEvent  end------- " + System.currentTimeMillis());

                break;
            case 88002:
                // Stops polling before pausing, so no queued tick sends event 88006 for the paused
                // sentence.
                initResetTimer();
                pauseVideoPlayback();
                break;
            case 88008:
                // While busy, back, card taps, list scrolling and submit are all blocked.
                setIdleState(false);
                setSubmitEnabled(false);
                break;
            case 88009:
                setIdleState(true);
                setSubmitEnabled(true);
                // Back to idle, the bottom bar is rechecked in case this recording was the last
                // one missing.
                refreshSubmitState();
                break;

            case 88011: //静音重新播放指定句子
                // Stops the old polling before the replay starts a new one.
                initResetTimer();
                try {
                    int adapterPosition = (Integer) eventMessage.mObject;
                    if (answerAdapter != null && answerAdapter.getDubSentenceInfos() != null && answerAdapter.getDubSentenceInfos().size() > 0) {
                        // An index outside the list throws here; the catch keeps the event loop
                        // running and nothing is played.
                        DubbingSentence dubbingItem = answerAdapter.getDubSentenceInfos().get(adapterPosition);
                        startPlayVideo(dubbingItem, false, false, adapterPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void setPresenter(DubbingAnswerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showVideo() {
        // Takes the video path prepared by the audio manager before the adapter is filled.
        setLocalPath(DubbingAudioManager.getCurrentVideoAssignPath());
        showView(dubbingInfo);
        topicRecyclerView.setVisibility(View.VISIBLE);
        refreshSubmitState();
        // Delayed 50 ms so the list and adapter are in place before the first sentence starts.
        TaskHelperEx.runUIRunableDelayed(new Runnable() {
            @Override
            public void run() {
                if (answerAdapter != null && answerAdapter.getDubSentenceInfos() != null && answerAdapter.getDubSentenceInfos().size() > 0) {
                    DubbingSentence dubbingSentence = answerAdapter.getDubSentenceInfos().get(0);
                    startPlayVideo(dubbingSentence, true, true, 0);
                }
            }
        }, 50);

    }

    /**
     * Shows submit only when the adapter reports every sentence as read; otherwise it shows the
     * next button.
     */
    private void refreshSubmitState() {
        if (answerAdapter != null) {
            if (answerAdapter.isAllReadEnd()) {
                rl_bottom.setVisibility(View.VISIBLE);
                submitView.setVisibility(View.VISIBLE);
                nextView.setVisibility(View.GONE);
            } else {
                if (answerAdapter != null) {
                    rl_bottom.setVisibility(View.GONE);
                    submitView.setVisibility(View.GONE);
                    nextView.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public void showLoadingView() {
        // Shows state 1 of the error view while the presenter loads.
        errorView.show(1);
    }

    @Override
    public void dismissLoadingView() {
        errorView.hide();
    }

    @Override
    public void showErrorView(int errorCode, String mgs, final String errorReport, String errorMsg) {
        errorView.show(errorCode, mgs);
        // Retry sends the stored error details back to the presenter; the click is also passed to
        // the analytics tracker.
        errorView.setRetryBtnOnClickListen(view -> {
            presenter.tryAgain(errorReport, errorMsg);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
    }

    @Override
    public void mergeAudioFail(boolean haveStorage) {
        dismissMergeLoadingDialog();
        if (haveStorage) {
            showErrorDialogSkip();
        } else {
            showMergeFailDialog();
        }
    }

    @Override
    public void showToast(String toast) {
        YQZYToast.getCustomToast(toast).show();
    }

    public void showErrorDialogSkip() {
        // If a dialog is already showing, this call closes it and shows nothing new.
        if (dialog_merge != null && dialog_merge.isShowing()) {
            dialog_merge.dismiss();
            return;
        }
        String message = getString(R.string.dubbing_merge_audio_fail_submit_work);
        String positiveButton = getString(R.string.dubbing_continue);

        String negativeButton = getString(R.string.cancel);
        dialog_merge = MiddleDialog.getMiddleAlertDialog(this, message, "", () -> {
            SensorUtil.onlineEn_Dubbing_Expection("继续提交", actId);
            dialog_merge.dismiss();
            // Continues to the completion screen with no merged file, using the sentences from the
            // adapter.
            presenter.openDubbingComplete(false, "", "", answerAdapter.getDubSentenceInfos(), dubbingInfo, hasActId);
        },  () -> {
            SensorUtil.onlineEn_Dubbing_Expection("取消预览", actId);
            dialog_merge.dismiss();
        }, false, positiveButton, negativeButton);
        dialog_merge.show();
    }

    @Override
    public void showToast(int resId) {
        YQZYToast.getCustomToast(resId).show();
    }


    @Override
    public void showView(DubbingInfo dubbingInfo) {
        // Returns without changing the adapter when there is no video, no sentences or no adapter.
        if (dubbingInfo.video == null) {
            return;
        }
        List<DubbingSentence> sentenceInfos = dubbingInfo.video.sentences;
        if (sentenceInfos == null || sentenceInfos.isEmpty() || answerAdapter == null) {
            return;
        }

        answerAdapter.setDubDetail(sentenceInfos);
        answerAdapter.setDubbingId(dubbingInfo.id);
        // Local recording paths are added after the sentences are set, then the highlight moves to
        // currentIndex.
        answerAdapter.addItemLocalPath();
        answerAdapter.changeItemUIPostion(currentIndex);
    }

    /**
     * isStart reloads the video and plays from the sentence start only when all sentences are
     * read, else jumps to the first unread one; otherwise it seeks the existing player and applies
     * soundEnable.
     */
    public void startPlayVideo(DubbingSentence dubbingSentence, boolean isStart, boolean soundEnable, int adapterPosition) {
        if (dubbingSentence == null || videoPlayView == null) {
            return;
        }

        // The sentence start and end strings are turned into milliseconds; the end is kept for the
        // timer task.
        int start = CommonDubStringUtil.getTimerToMs(dubbingSentence.voiceStart);
        mCurrentEndTime = CommonDubStringUtil.getTimerToMs(dubbingSentence.voiceEnd);

        if (isStart) {
            restoreVideoState();
            // When all sentences are read, playback starts at this sentence; otherwise selectItem
            // moves to the first unread sentence, whose 88001 event calls back here with isStart
            // false.
            if (answerAdapter.isAllReadEnd()) {
                videoPlayView.seekToInAdvance = start;
                videoPlayView.start();
            } else {
                selectItem(answerAdapter.firstUnreadPosition);
            }
        } else {
            SimpleExoPlayer ijkMediaPlayer = JCMediaManager.getInstance().simpleExoPlayer;
            if (ijkMediaPlayer != null) {
                LogUtils.i("xxxxxx", "startPlayVide oseekTo");
                // Reuses the prepared player: seeks to the sentence start and resumes, then
                // updates the view state.
                ijkMediaPlayer.seekTo(start);
                ijkMediaPlayer.setPlayWhenReady(true);
                videoPlayView.setUiWitStateAndScreen(2);

                // After 200 ms, gives the seek time to apply before sending 88003 and starting
                // polling, so an old position is not read as the end.
                TaskHelperEx.runUIRunableDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventCenterManager.asynSendEvent(new EventMessage(88003, currentIndex));
                        initTimerProgress();
                    }
                }, 200);

            } else {
                LogUtils.i("xxxxxx", "startPlayVideo simpleexoplayer is empty");
                // With no player yet, the view starts from the sentence start; polling then starts
                // from the type 108 callback.
                videoPlayView.seekToInAdvance = start;
                videoPlayView.start();
            }
            // Stored even when no player exists, so the type 108 callback can apply mute or unmute
            // later.
            this.soundEnable = soundEnable;
            if (!soundEnable) {
                if (ijkMediaPlayer != null) {
                    float f1 = ijkMediaPlayer.getVolume();
                    if (f1 > 0) {
                        lastVolum = f1;
                    }
                    ijkMediaPlayer.setVolume(0f);
                }
            } else {
                if (ijkMediaPlayer != null && ijkMediaPlayer.getVolume() <= 0) {
                    if (lastVolum != 0) {
                        ijkMediaPlayer.setVolume(lastVolum);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i("xxxxxx", "answer onpause");
        // Pauses before setting paused, because pauseVideoPlayback returns early once the flag is
        // true.
        pauseVideoPlayback();
        paused = true;
        initResetTimer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.i("xxxxxx", "answer onRestart");
        // Returning to the screen sends event 88015 and forces idle with submit enabled, which
        // undoes any busy state left from before.
        EventCenterManager.asynSendEvent(new EventMessage(88015));
        setIdleState(true);
        setSubmitEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("xxxxxx", "answer onResume");
        paused = false;
        // Ignores submit taps for one second after resuming.
        lastClickTime = System.currentTimeMillis();
        if (videoPlayView != null) {
            // Sets up the video again from localPath and rebinds both callbacks, which
            // releaseVideo may have cleared.
            restoreVideoState();
            videoPlayView.setJcUserAction(this);
            videoPlayView.setJcErrorAction(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("xxxxxx", "answer onStop");
        // Sends event 88014 and stops the view's own timers while the screen is hidden.
        EventCenterManager.asynSendEvent(new EventMessage(88014));
        if (videoPlayView != null) {
            videoPlayView.cancelProgressTimer();
            videoPlayView.cancelDismissControlViewTimer();
        }
    }

    private void restoreVideoState() {
        // Works only once localPath is known; it sets up playback from 0 and reapplies the stored
        // cover.
        if (!Utils.isStringEmpty(localPath) && videoPlayView != null) {
            LogUtils.i("xxxxxx", "initVideoResumeStatus");
            videoPlayView.setUp(localPath, 0, "");
            videoPlayView.setCover(coverUrl);
        }
    }

    private void pauseVideoPlayback() {
        // Nothing is paused while finishing, after the view is cleared, or while paused is set.
        boolean needPause = isFinishing() || videoPlayView == null;
        if (needPause) {
            return;
        }
        if (paused) {
            return;
        }
        SimpleExoPlayer proxy = JCMediaManager.getInstance().simpleExoPlayer;
        if (proxy != null) {
            // Only a player that is set to play is changed, so repeated calls do nothing.
            if (proxy.getPlayWhenReady()) {
                LogUtils.i("xxxxxx", "initVideoOnPauseVideo setPlayWhenReady");
                proxy.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void showCover(String url) {
        // Stored so restoreVideoState can show the cover again after a new setUp.
        coverUrl = url;
        videoPlayView.setCover(coverUrl);
        videoPlayView.hideHint();
    }

    @Override
    public String fillReportTitle() {
        // The simple class name is used as this screen's report title.
        return DubbingAnswerActivity.class.getSimpleName();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through onBackPressed's idle check; returning false stops the default
            // handling.
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when idle; during recording it shows a toast instead.
        if (isIdleState()) {
            exit();
        } else {
            YQZYToast.getCustomToast("正在录音中，请稍后返回").show();
        }
    }

    /**
     * Stops polling, releases the video and audio, and sends event 87001 synchronously so
     * listeners run first; the screen closes 100 ms later.
     */
    private void exit() {
        initResetTimer();
        releaseVideo();
        CommonAudioNewManager.getInstance().release();
        EventCenterManager.synSendEvent(new EventMessage(87001));
        TaskHelperEx.runUIRunableDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100);
    }

    private void releaseVideo() {
        // Releases every video player, then detaches this screen's callback so later player events
        // do not call back here.
        JCVideoPlayer.releaseAllVideos();
        if (videoPlayView != null) {
            videoPlayView.setJcUserAction(null);
        }
    }


    private void showMergeFailDialog() {
        // Like the skip dialog, a dialog already showing is closed and no new one appears.
        if (dialog_merge != null && dialog_merge.isShowing()) {
            dialog_merge.dismiss();
            return;
        }
        String message = getString(R.string.dubbing_merge_audio_fail);

        String positiveButton = getString(R.string.dubbing_tray_again);

        String negativeButton = getString(R.string.cancel);
        dialog_merge = MiddleDialog.getMiddleAlertDialog(this, message, "", () -> {
            dialog_merge.dismiss();
            // Retry goes back through submitAnswer, so storage is checked again before another
            // merge.
            submitAnswer(true);
        },
                () -> dialog_merge.dismiss(), false, positiveButton, negativeButton);
        dialog_merge.show();
    }


    public void initTimerProgress() {
        // Resets first, so at most one timer runs; it then starts only when not paused, not
        // finishing and the view exists.
        initResetTimer();
        if (paused || isFinishing() || videoPlayView == null) {
            return;
        }
        progressTimer = new Timer();
        progressTask = new MyTimerTask();
        // Runs at once, then every 16 ms, on the Timer's own thread.
        progressTimer.schedule(progressTask, 0, HANDLE_TIMER_TIME);
    }

    public void initResetTimer() {
        // progressTask is cancelled inside this block, which relies on both fields being set
        // together; removing queued messages drops ticks already posted.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
            progressTask.cancel();
            progressTask = null;
            uiHandler.removeMessages(HANDLE_WHAT_TYPE_PROGRESS);
        }
    }

    /**
     * Runs on the Timer thread and only reports through uiHandler; it never touches views.
     */
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            Message msg = new Message();
            int position = 0;
            SimpleExoPlayer ijkMediaPlayer = JCMediaManager.getInstance().simpleExoPlayer;
            if (ijkMediaPlayer != null) {
                try {
                    int current = (int) ijkMediaPlayer.getCurrentPosition();
                    int duration = (int) ijkMediaPlayer.getDuration();
                    // Reports 100 when the sentence end is reached, for example position 5210
                    // against end 5200, or at the end of a clip longer than 0 ms; otherwise 0.
                    position = current >= mCurrentEndTime || (current == duration && current > 0) ? 100 : 0;
                } catch (Exception e) {
                }
            }
            msg.what = HANDLE_WHAT_TYPE_PROGRESS;
            msg.arg1 = position;
            // Sends a message on every tick; the handler acts only on 100.
            uiHandler.sendMessage(msg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denied first entry for RECORD_AUDIO under this request code shows the toast.
        if (requestCode == PERMISSION_REQUEST_RESULT_CODE && permissions.length > 0
                && Utils.isStringEquals(permissions[0], Manifest.permission.RECORD_AUDIO)
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {// 没获取权限
            showToast(R.string.dubbing_reocrd_premiss);
        }
    }

    /**
     * Read by back handling, card taps, player event 103 and checkRecordComplete.
     */
    private boolean isIdleState() {
        return isIdleState;
    }

    private void setIdleState(boolean isIdleState) {
        this.isIdleState = isIdleState;
        // Blocks touch scrolling of the list while not idle.
        topicRecyclerView.setStopTouchScroll(!isIdleState);
    }

    /**
     * Does nothing while the adapter records or while the static flag is set; the flag is set here
     * and, in this file, cleared only for a negative index or in onDestroy.
     */
    private synchronized void selectItem(int actIndex) {
        if (isFinishing()) {
            return;
        }
        if (answerAdapter.isRecording() || DubbingAnswerAdapter.recordingAllowed) {
            return;
        }
        DubbingAnswerAdapter.recordingAllowed = true;
        // Stops any recording playback and the video before the selection moves.
        CommonAudioNewManager.getInstance().clickStopPlayback(false);
        pauseVideoPlayback();
        currentIndex = actIndex;
        answerAdapter.changeItemUIPostion(actIndex);
        // Posted so the scroll runs after the adapter has updated the highlighted item.
        topicRecyclerView.post(() -> {
            if (currentIndex >= 0) {
                scrollToItem(currentIndex);
            } else {
                DubbingAnswerAdapter.recordingAllowed = false;
            }
        });
    }

    private void scrollToItem(int position) {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // Targets at or above the first visible row use smoothScrollToPosition; visible ones
        // scroll by their top offset; for example first 2, last 5 and target 4 scroll by the top
        // of child 2; others jump with offset 0.
        if (position <= firstVisibleItem) {
            topicRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItem) {
            int top = topicRecyclerView.getChildAt(position - firstVisibleItem).getTop();
            topicRecyclerView.smoothScrollBy(0, top);
        } else {
            LinearLayoutManager manager = (LinearLayoutManager) topicRecyclerView.getLayoutManager();
            manager.scrollToPositionWithOffset(position, 0);
        }

        // Sends event 88001 after scrolling, which plays the newly selected sentence.
        EventCenterManager.asynSendEvent(new EventMessage(88001, currentIndex));
    }

    private void setSubmitEnabled(boolean enable) {

        // Clickability and look change together, so a disabled submit button also looks disabled.
        if (enable) {
            submitView.setClickable(true);
            submitView.setBackground(getResources().getDrawable(R.drawable.dubbing_shape_submit_bg));
            submitView.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            submitView.setClickable(false);
            submitView.setBackground(getResources().getDrawable(R.drawable.dubbing_shape_submit_bg_disable));
            submitView.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        }
    }

}
