/*
 * Drives one row of a sentence-by-sentence dubbing list: it shows the sentence text, its duration
 * and its score, and it runs three mutually exclusive actions (play the original, record, and play
 * back the recording). Clicks go through a shared guard flag on DubbingAnswerAdapter and through
 * EventCenterManager events, and the row updates its UI when matching events come back carrying
 * its position. Recording progress comes from a java.util.Timer that posts percentages to a
 * main-thread Handler, which stops the recorder at 100. The recording, recordPlaying,
 * originPlaying and interrupted flags are shared by the click handlers, the event handler and the
 * timer path. initContentData must run before any other method, because it binds the child views
 * and the sentence.
 */
package com.sybelio.middle.student.dubbing.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.permission.library.Action;
import com.cloud.permission.library.MixPermission;
import com.cloud.permission.library.checker.DoubleChecker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.views.CustomAnimationList;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.adapter.DubbingAnswerAdapter;
import com.sybelio.middle.student.dubbing.bean.DubbingSentence;
import com.sybelio.middle.student.dubbing.core.utils.ScreenUtil;
import com.sybelio.middle.student.dubbing.core.view.MiddleDialog;
import com.sybelio.middle.student.dubbing.core.view.MiddleNormalDialog;
import com.sybelio.middle.student.dubbing.manager.CommonAudioNewManager;
import com.sybelio.middle.student.dubbing.manager.CommonScoreManager;
import com.sybelio.middle.student.dubbing.utils.CommonDubStringUtil;
import com.sybelio.middle.student.dubbing.utils.LogUtils;
import com.sybelio.middle.student.dubbing.utils.ScoreImgHelper;
import com.sybelio.middle.student.dubbing.utils.SensorUtil;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.StringUtil;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * A row view that listens to event-center events while attached and handles clicks on its three
 * buttons; the row is identified by its position, which every position-carrying event is compared
 * against.
 */
public class DubbingRecordItemView extends RelativeLayout implements EventCenterManager.OnHandleEventListener, View.OnClickListener {
    /**
     * Sentence length in ms (voiceEnd minus voiceStart), set in initBaseContent; the progress
     * timer counts up to it.
     */
    public int durationMs;
    /**
     * Time of the last accepted click, used by onClick to drop a click that comes within 500 ms of
     * the previous accepted one.
     */
    public long lastClickTime;
    private LinearLayout contentLayout;
    private TextView numText;
    private ImageView scoreImage;
    private DefineTextLineView englishText;
    private DefineTextLineView chineseText;
    private RelativeLayout toolLayout;
    public CustomAnimationList playAudioView;
    public CustomAnimationList playRecordView;
    public CircleProgressBar recordButton;
    private RelativeLayout progressLayout;
    private TextView totalTimeText;
    private ProgressBar recordProgressBar;
    public String folderName;
    private Timer timer;
    private MyTimerTask timerTask;
    private int position = 0;
    /**
     * Milliseconds counted by MyTimerTask since startProgressTimer reset it to 0; it grows by
     * TIMER_PERIOD_MS per tick on the timer thread.
     */
    public int elapsedMs = 0;
    private int currentNum = 0;
    private double score = 0;
    private DubbingSentence sentence;
    private AtomicInteger counter;
    /**
     * True from permission grant until a reset through event 88015 or permission denial; while it
     * is true the clicks on all three buttons are refused.
     */
    public boolean recording = false;
    public String recordUrl;
    protected boolean recordPlaying = false;
    private boolean originPlaying = false;
    private Context context;
    private MiddleNormalDialog timeOutDialog;
    private String sensorTag;
    private final int permissionRequestCode = 10;
    private final DoubleChecker doubleChecker = new DoubleChecker();


    /**
     * Set by event 88014 and cleared by 88015; while it is true, neither the automatic stop at
     * 100% nor updateRecordUI(true) touches the recorder.
     */
    public boolean interrupted = false;

    /**
     * 0x10 is 16 ms, so a 2000 ms sentence takes about 127 ticks before the progress reaches 100.
     */
    public static final int TIMER_PERIOD_MS = 0x10;//定时器每次触发间隔的时间，单位ms

    public static final String RECORD_BEGIN_LISTEN_URL = "file:///android_asset/record_begin_listen.mp3";   //开始录音之前播放音频

    /**
     * The timer thread posts this with arg1 holding a 0–100 progress value.
     */
    public static final int MSG_PROGRESS = 1001;
    public static final int MSG_RECORD_STOP = 1003;   //录音动画完毕，停止录音
    private Animation loadingAnimation;


    public DubbingRecordItemView(Context context) {
        super(context);
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the view; this lets the timer thread hand progress over to the UI.
     */
    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    int progress = msg.arg1;
                    recordProgressBar.setProgress(progress);
                    // Reaching 100 ends counting: the timer is cancelled, and recording is stopped
                    // 50 ms later through MSG_RECORD_STOP.
                    if (progress == 100) {
                        stopTimer();
                        uiHandler.sendEmptyMessageDelayed(MSG_RECORD_STOP, 50l);
                    }
                    break;
                case MSG_RECORD_STOP:
                    // The recorder is not stopped after an interruption, because event 88014 has
                    // already cancelled the recording.
                    if (!interrupted)
                        CommonAudioNewManager.getInstance().clickRecordStop();
                    break;
            }
        }
    };

    public boolean isOriginPlaying() {
        return originPlaying;
    }

    public boolean isRecordPlaying() {
        return recordPlaying;
    }

    public boolean isRecording() {
        return recording;
    }

    public DubbingRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Entry point for binding a row. It stores the arguments, binds the views and, when a sentence
     * is present, fills the content and then styles the row as selected (white background, tools
     * and progress visible, darker text) or unselected (grey, tools hidden).
     */
    public void initContentData(Context context, int position, boolean isChecked, DubbingSentence sentence, String folderName, String sensorTag) {
        this.sensorTag = sensorTag;
        this.sentence = sentence;
        this.context = context;
        this.folderName = folderName;
        this.position = position;
        // A fresh counter on each bind.
        counter = new AtomicInteger(0);
        initViews(context);
        if (this.sentence != null) {
            initBaseContent();
            if (isChecked) {
                contentLayout.setBackgroundColor(getResources().getColor(R.color.base_white));
                toolLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                numText.setVisibility(View.VISIBLE);
                // Reads currentNum, so setCurrentNum must be called before this bind, or the text
                // ends in "/0".
                updateNumText();
                englishText.setTextColor(getResources().getColor(R.color.color_595959));
                chineseText.setTextColor(getResources().getColor(R.color.color_595959));
                // On a selected row the bar shows 0 when there is no recording yet and 100 when
                // one exists.
                updateRecordProgress();
            } else {
                contentLayout.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
                toolLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                numText.setVisibility(View.GONE);
                englishText.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                chineseText.setTextColor(getResources().getColor(R.color.color_AAAAAA));
            }
        }
    }

    /**
     * Fills the text and duration label, applies the stored score and recording, and resets all
     * three buttons to their idle look.
     */
    public void initBaseContent() {
        int start = CommonDubStringUtil.getTimerToMs(sentence.voiceStart);
        int end = CommonDubStringUtil.getTimerToMs(sentence.voiceEnd);
        // voiceStart and voiceEnd are converted to ms by CommonDubStringUtil; for example
        // 00:01.200 to 00:03.550 would give 2350.
        durationMs = end - start;
        englishText.setText(sentence.englishText);
        englishText.clear();
        chineseText.setText(sentence.chineseText);
        // valueOf(ms, 3) reads the int as seconds with three decimals, which are then rounded
        // half-up to one: 2350 gives 2.350, then 2.4, shown as "2.4S"; 2340 gives "2.3S".
        BigDecimal duration = BigDecimal.valueOf(durationMs, 3).setScale(1, BigDecimal.ROUND_HALF_UP);
        totalTimeText.setText(duration + "S");
        // Runs after englishText.setText, so when there is a recording, the coloured word text
        // from dyeingTextView replaces the plain text.
        showRecordScore(sentence);
        updateRecordUI(false);
        updateEngineLoading(false);
        updateOriginPlayUI(false);
    }

    /**
     * Clears only the three state flags; the button images are left as they are.
     */
    public void initRecordStatusParams() {
        setRecordStatus(false);
        setPlayRecordStatus(false);
        setOriginPlayStatus(false);
    }

    private void initViews(Context context) {
        // Child views are looked up from the topmost ancestor, not from this view, so the ids must
        // be unique within that tree.
        View rootView = getRootView();
        contentLayout = rootView.findViewById(R.id.ll_dubbing_answer_content);
        numText = rootView.findViewById(R.id.tv_dubbing_answer_num);
        scoreImage = rootView.findViewById(R.id.iv_dubbing_answer_score);
        englishText = rootView.findViewById(R.id.tv_dubbing_answer_content_english);
        chineseText = rootView.findViewById(R.id.tv_dubbing_answer_content_chinese);
        toolLayout = rootView.findViewById(R.id.dubbing_record_tool_layout);
        progressLayout = rootView.findViewById(R.id.rl_dubbing_record_progress);
        totalTimeText = rootView.findViewById(R.id.tv_dubbing_record_total_time);
        recordProgressBar = rootView.findViewById(R.id.pb_dubbing_record_progress_bar);
        playAudioView = rootView.findViewById(R.id.iv_dubbing_answer_play_audio);
        playRecordView = rootView.findViewById(R.id.iv_dubbing_answer_play_record);
        recordButton = rootView.findViewById(R.id.iv_dubbing_answer_record);
        recordButton.setProgressColor(context.getResources().getColor(R.color.color_0599F6));
        recordButton.setProgressLineWidth(ScreenUtil.dp2px(context, 2.0F));
        // The countdown listener only logs the elapsed time.
        recordButton.setCountdownProgressListener(0, (progressOfMax, useTime) -> LogUtils.i("dubbing", useTime + ""));
        recordButton.setProgressType(CircleProgressBar.ProgressType.COUNT);
        playAudioView.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        playRecordView.setOnClickListener(this);
    }


    /**
     * The row listens for 88006, 88003, 88014 and 88015 only while attached, so rows that are off
     * screen ignore these events.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventCenterManager.addEventListener(88006, this);
        EventCenterManager.addEventListener(88003, this);
        EventCenterManager.addEventListener(88014, this);
        EventCenterManager.addEventListener(88015, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventCenterManager.deleteEventListener(88006, this);
        EventCenterManager.deleteEventListener(88003, this);
        EventCenterManager.deleteEventListener(88014, this);
        EventCenterManager.deleteEventListener(88015, this);
        // A detached row must not keep ticking, and must not fire a delayed MSG_RECORD_STOP, so
        // the timer is cancelled and every queued message is dropped.
        stopTimer();
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setOriginPlayStatus(boolean status) {
        this.originPlaying = status;
    }

    public void setPlayRecordStatus(boolean status) {
        this.recordPlaying = status;
    }

    public void setRecordStatus(boolean status) {
        this.recording = status;
    }

    public void setCurrentNum(int num) {
        this.currentNum = num;
    }

    /**
     * Starts only the progress timer; the recorder itself is started in updateRecordUI(true).
     */
    public void startRecord() {
        startProgressTimer();
    }

    private void startProgressTimer() {
        stopTimer();
        // If a previous recording exists, the bar briefly shows 100 until the first tick, which
        // runs at once (delay 0) and resets it.
        updateRecordProgress();
        timer = new Timer();
        timerTask = new MyTimerTask();
        // Reset before scheduling, so that the first tick computes progress from 0.
        elapsedMs = 0;
        timer.schedule(timerTask, 0, TIMER_PERIOD_MS);
    }

    /**
     * Safe to call repeatedly: after the first call, timer is null and the rest is skipped.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            // The task is cancelled only inside the timer != null branch, since both are created
            // together in startProgressTimer.
            timerTask.cancel();
        }

    }

    public void setRecordUrl(String url) {
        this.recordUrl = url;

    }

    /**
     * The bar is full when a recording file path is set and empty otherwise.
     */
    private void updateRecordProgress() {
        if (Utils.isStringEmpty(recordUrl)) {
            recordProgressBar.setProgress(0);
        } else {
            recordProgressBar.setProgress(100);
        }
    }

    private void updateNumText() {
        // Integer addition happens before string concatenation, so position 2 with currentNum 10
        // gives "3", then "3/10".
        String text = position + 1 + "";
        text = text + "/" + currentNum;
        numText.setText(text);
    }

    /**
     * Copies the sentence's score and record path into this row, then refreshes the score icon,
     * the playback button and the word colouring from them.
     */
    public void showRecordScore(DubbingSentence sentence) {
        score = sentence.questionScore;
        setRecordUrl(sentence.recordFilePath);
        updateRecordScoreUI();
        updateRecordPlayUI(false);
        dyeingTextView(sentence);
    }

    /**
     * The score icon is drawn only when a recording exists; ScoreImgHelper picks the image from
     * the score and from whether the current item is a song.
     */
    public void updateRecordScoreUI() {
        if (!TextUtils.isEmpty(recordUrl)) {
            ScoreImgHelper.showImgByEightScore(score, scoreImage, CommonScoreManager.getInstance().isCurrentIsSong());
        } else {
            scoreImage.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the original-audio button between its animated playing drawable and its idle frame.
     */
    public void updateOriginPlayUI(boolean isOriginPlaying) {
        if (isOriginPlaying) {
            playAudioView.setImageResource(R.drawable.dubbing_homework_video_detail_item_play_anim);
            playAudioView.startLoading();
        } else {
            playAudioView.setImageResource(R.drawable.dubing_homework_video_item_play_0001);
            playAudioView.stopLoading();
        }
    }

    /**
     * With true, and when not interrupted, it shows the active record look and starts the
     * recognition recorder on sentence.voiceText. With false, it cancels the progress timer and
     * restores the idle look.
     */
    public void updateRecordUI(boolean isRecording) {
        if (isRecording) {
            if (!interrupted) {
                recordButton.setImageResource(R.drawable.dubing_homework_video_item_record_blue);
                recordButton.setBackgroundResource(R.drawable.dubbing_shape_answer_record_bg);
                CommonAudioNewManager.getInstance().clickRecordStart(sentence.voiceText);
            }

        } else {
            stopTimer();
            recordButton.setImageResource(R.drawable.dubing_homework_video_item_record_0000);
            recordButton.setBackgroundResource(R.drawable.dubbing_shape_answer_bg_enable);
        }
    }

    /**
     * The loading animation is loaded once and reused on each later loading state.
     */
    public void updateEngineLoading(boolean isEngineLoading) {
        if (isEngineLoading) {
            recordButton.setImageResource(R.drawable.icon_dubbing_record_loading);
            if (loadingAnimation == null) {
                loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dubbing_record_loading);
            }
            recordButton.startAnimation(loadingAnimation);
        } else {
            recordButton.clearAnimation();
            recordButton.setImageResource(R.drawable.dubing_homework_video_item_record_0000);

        }
    }

    /**
     * When idle, the playback button is clickable only if a recording path exists; its background
     * then reflects the score, otherwise it uses the disabled background.
     */
    public void updateRecordPlayUI(boolean isRecordPlaying) {

        if (isRecordPlaying) {
            playRecordView.setImageResource(R.drawable.dubing_homework_video_item_play_record_pause);
        } else {
            playRecordView.setImageResource(R.drawable.dubing_homework_video_item_play_record_0001);
            if (Utils.isStringEmpty(recordUrl)) {
                playRecordView.setClickable(false);
                playRecordView.setBackgroundResource(R.drawable.dubbing_shape_answer_bg_disable);
            } else {
                playRecordView.setClickable(true);
                //根据分数显示不同颜色的背景框
                ScoreImgHelper.showViewBgByEightScore(score, playRecordView, CommonScoreManager.getInstance().isCurrentIsSong());
            }

        }

    }

    /**
     * Every exit, early or normal, calls the click-tracking helper. recordingAllowed acts as a
     * shared busy flag: it is set at entry and cleared on each refused path, on permission denial,
     * on toggle-off, or when event 88003/88015 arrives.
     */
    @Override
    @SensorsDataInstrumented
    public synchronized void onClick(View v) {
        // Debounce: within 500 ms of the last accepted click, the click is ignored without
        // updating lastClickTime.
        if (System.currentTimeMillis()-lastClickTime <=500) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Another row, or this one, is still waiting for its action to be confirmed.
        if (DubbingAnswerAdapter.recordingAllowed) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        DubbingAnswerAdapter.recordingAllowed = true;
        lastClickTime = System.currentTimeMillis();
        int i = v.getId();
        if (i == R.id.iv_dubbing_answer_record) {
            LogUtils.i("xxxxxx", "record ------- " + getTag());
            // Recording cannot be restarted while in progress; the flag is released so that other
            // clicks work again.
            if (isRecording()) {//判断是不是正在录音时怎样操作播放的
                DubbingAnswerAdapter.recordingAllowed = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The runtime permission result comes asynchronously. On grant, recording is marked
            // and the starting prompt plays. recordingAllowed stays true until an event resets it.
            MixPermission.with(context.getApplicationContext()).runtime().permission(Manifest.permission.RECORD_AUDIO).onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    setRecordStatus(true);
                    // A clickable playback button means an earlier recording exists, and that
                    // picks which of the two analytics labels is sent.
                    if (playRecordView.isClickable()) {
                        SensorUtil.onlineEn_Dubbing_ClickFunction("\u91cd\u5f55", sensorTag);
                    } else {
                        SensorUtil.onlineEn_Dubbing_ClickFunction("\u5f55\u97f3", sensorTag);
                    }
                    clickRecord();
                }
            }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    YQZYToast.getCustomToast(R.string.dubbing_reocrd_premiss).show();
                    // Denial rolls back both the shared flag and this row's recording state, so
                    // that the button can be pressed again.
                    DubbingAnswerAdapter.recordingAllowed = false;
                    setRecordStatus(false);
                }
            }).start();
        } else if (i == R.id.iv_dubbing_answer_play_record) {
            LogUtils.i("xxxxxx", "play_record ------- " + getTag());
            if (isRecording()) {
                DubbingAnswerAdapter.recordingAllowed = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // With no recording there is nothing to play; this mirrors the non-clickable state set
            // in updateRecordPlayUI.
            if (Utils.isStringEmpty(recordUrl)) {
                DubbingAnswerAdapter.recordingAllowed = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A second click on a playing recording stops it instead of restarting it.
            if (isRecordPlaying()) {
                updateRecordPlay(false);
                DubbingAnswerAdapter.recordingAllowed = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                setPlayRecordStatus(true);
            }
            // Playback of the original and of the recording are exclusive, so the other one is
            // stopped before this starts.
            if (isOriginPlaying()) {
                updateOriginPlay(false);
            }
            updateRecordPlay(true);
            SensorUtil.onlineEn_Dubbing_ClickFunction("\u56de\u653e", sensorTag);
        } else if (i == R.id.iv_dubbing_answer_play_audio) {
            LogUtils.i("xxxxxx", "play ------- " + getTag());
            if (isRecording()) {
                DubbingAnswerAdapter.recordingAllowed = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Same toggle for the original audio: a click while it plays stops it.
            if (isOriginPlaying()) {   //如果当前正在播放原声
                updateOriginPlay(false);
                DubbingAnswerAdapter.recordingAllowed = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                setOriginPlayStatus(true);
            }
            if (isRecordPlaying()) {
                updateRecordPlay(false);
            }
            updateOriginPlay(true);
            SensorUtil.onlineEn_Dubbing_ClickFunction("\u64ad\u653e\u539f\u58f0", sensorTag);
        }
        // Tracks the click after a normal branch; recordingAllowed stays true here until an event
        // clears it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Stops any playback on this row, then plays the bundled prompt sound that comes before
     * recording.
     */
    public void clickRecord() {
        if (isOriginPlaying()) {
            updateOriginPlay(false);
        }
        if (isRecordPlaying()) {
            updateRecordPlay(false);
        }
        AudioPlayManager.getInstance().play(RECORD_BEGIN_LISTEN_URL);
    }

    /**
     * Start path: it announces 88011 with this position synchronously, pauses every
     * AudioPlayManager sound, then plays recordUrl through CommonAudioNewManager. The button icon
     * changes only when 88003 comes back. Stop path: it halts playback, broadcasts 88002 without a
     * position, and resets the UI and flag.
     */
    public void updateRecordPlay(boolean isPlaying) {
        if (isPlaying) {
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(88011, position));
            AudioPlayManager.getInstance().pauseAllAudio();
            CommonAudioNewManager.getInstance().clickRecordPlayStart(recordUrl);
        } else {
            CommonAudioNewManager.getInstance().clickStopPlayback(false);
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(88002));
            updateRecordPlayUI(false);
            setPlayRecordStatus(false);
        }
    }

    /**
     * Starting the original only pauses other audio and sends 88001 with this position; the
     * playing animation is applied when a matching 88003 arrives.
     */
    public void updateOriginPlay(boolean isPlaying) {
        if (isPlaying) {
            AudioPlayManager.getInstance().pauseAllAudio();
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(88001, position));
        } else {
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(88002, position));
            updateOriginPlayUI(false);
            setOriginPlayStatus(false);
        }
    }


    /**
     * Case-insensitive substring test; returns false when either string is empty as judged by
     * Utils.isStringEmpty.
     */
    public boolean isExitByText(String matcher, String regex) {
        if (Utils.isStringEmpty(matcher) || Utils.isStringEmpty(regex)) {
            return false;
        } else {
            return matcher.toLowerCase().contains(regex.toLowerCase());
        }
    }

    /**
     * Events that carry a position affect only the row whose position matches. 88014 and 88015
     * apply to every attached row.
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        if (eventMessage != null) {
            if (eventMessage.mEvent == 88006) {
                try {
                    // The payload is cast to int; a payload of another type throws, and the
                    // exception is caught and printed so the event is ignored.
                    if (eventMessage.mObject != null
                            && (int) eventMessage.mObject == position) {//当前正在播放的原声播放完了
                        setOriginPlayStatus(false);
                        updateOriginPlayUI(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.i("xxxxxx", "EVENT_MESSAGE_DUB_VIDEO_PLAY_END_REFRESH ");
            } else if (eventMessage.mEvent == 88003) {      //自己点击播放的开始事件
                LogUtils.i("xxxxxx", "receive dubbingrecorditem  start------- " + System.currentTimeMillis());
                if (eventMessage.mObject != null) {
                    int itemPosition = 0;
                    // Payloads of zero or less are treated as 0, so a payload of -1 is handled by
                    // the row at position 0.
                    if ((int) eventMessage.mObject > 0) {
                        itemPosition = (int) eventMessage.mObject;
                    }
                    if (itemPosition == position) {
                        // Which UI is started depends on the state flag this row set before
                        // sending its request: recording first, then recording playback, and
                        // otherwise original playback.
                        if (isRecording()) {//正在录音中过来的消息
                            updateRecordUI(true);
                            LogUtils.i("xxxxxx", "receive dubbingrecorditem   updateRecordUI ");
                        } else if (isRecordPlaying()) { //正在录音播放
                            updateRecordPlayUI(true);
                            LogUtils.i("xxxxxx", "receive dubbingrecorditem   updateRecordPlayUI ");
                        } else {//正在点击播放原声
                            setOriginPlayStatus(true);
                            updateOriginPlayUI(true);
                            LogUtils.i("xxxxxx", "receive dubbingrecorditem   updateOriginPlayUI ");
                        }
                        // The requested action is now confirmed, so clicks are accepted again.
                        DubbingAnswerAdapter.recordingAllowed = false;
                    }
                }
            } else if (eventMessage.mEvent == 88014) {
                // Interruption: pending progress is dropped and the recording is cancelled rather
                // than stopped. The recording flag stays set until 88015.
                interrupted = true;
                if (isRecording()) {
                    stopTimer();
                    uiHandler.removeMessages(MSG_PROGRESS);
                    CommonAudioNewManager.getInstance().clickRecordCancel();
                }
                if (isRecordPlaying()) {
                    updateRecordPlay(false);
                }
                if (isOriginPlaying()) {
                    updateOriginPlay(false);
                }
            } else if (eventMessage.mEvent == 88015) {
                // Full reset after an interruption: buttons re-enabled, all flags cleared, and the
                // shared click flag released.
                interrupted = false;
                setRecordClickUI(false);
                updateRecordUI(false);
                updateEngineLoading(false);
                updateOriginPlayUI(false);
                setRecordStatus(false);
                setOriginPlayStatus(false);
                setPlayRecordStatus(false);
                DubbingAnswerAdapter.recordingAllowed = false;
            }
        }
    }

    /**
     * Shows at most one timeout dialog at a time. Its retry action repeats the record flow of
     * onClick, and its cancel action only dismisses the dialog.
     */
    public void showTimeOut() {

        if (timeOutDialog != null && timeOutDialog.isShowing()) {
            return;
        }
        timeOutDialog = MiddleDialog.getMiddleAlertDialog(context, context.getResources().getString(R.string.dubbing_answer_request_time_out), "",
                () -> {
                    DubbingAnswerAdapter.recordingAllowed = true;
                    if (isRecording()) {
                        DubbingAnswerAdapter.recordingAllowed = false;
                        return;
                    }
                    setRecordStatus(true);
                    // Casts context to Activity, so this path needs the row to have been bound
                    // with an Activity context; when the permission is missing, the state is
                    // rolled back.
                    if (PermissionUtils.checkAndApplyfPermissionActivity((Activity) context, new String[]{Manifest.permission.RECORD_AUDIO}, 10000)) {
                        if (playRecordView.isClickable()) {
                            SensorUtil.onlineEn_Dubbing_ClickFunction("\u91cd\u5f55", sensorTag);
                        } else {
                            SensorUtil.onlineEn_Dubbing_ClickFunction("\u5f55\u97f3", sensorTag);
                        }
                        clickRecord();
                    } else {
                        DubbingAnswerAdapter.recordingAllowed = false;
                        setRecordStatus(false);
                    }
                }, () -> {
                    timeOutDialog.dismiss();
                },
                false, context.getResources().getString(R.string.dubbing_tray_again), context.getResources().getString(R.string.cancel));
        timeOutDialog.show();

    }

    /**
     * Runs on the Timer thread and touches no views; it only posts progress to uiHandler.
     */
    public class MyTimerTask extends TimerTask {


        @Override
        public void run() {
            Message msg = new Message();
            int progress;
            // Example with durationMs 2000: ticks compute progress for elapsed 0, 16, …, 2000; the
            // next tick finds 2016 > 2000 and sends 100.
            if (elapsedMs <= durationMs) {
                progress = StringUtil.getNumProgress(elapsedMs, durationMs);
                elapsedMs += TIMER_PERIOD_MS;
            } else {
                // Once past the duration, it keeps sending 100 until the handler cancels the
                // timer.
                progress = 100;
            }
            msg.what = MSG_PROGRESS;
            msg.arg1 = progress;
            uiHandler.sendMessage(msg);
        }
    }

    /**
     * With true, both playback buttons are disabled. With false, the original button is enabled,
     * and the recording button follows updateRecordPlayUI, so it stays disabled without a
     * recording.
     */
    public void setRecordClickUI(boolean isOriginOpen) {
        if (isOriginOpen) {
            playRecordView.setClickable(false);
            playRecordView.setBackgroundResource(R.drawable.dubbing_shape_answer_bg_disable);
            playAudioView.setClickable(false);
            playAudioView.setBackgroundResource(R.drawable.dubbing_shape_answer_bg_disable);
        } else {
            updateRecordPlayUI(false);
            playAudioView.setClickable(true);
            playAudioView.setBackgroundResource(R.drawable.dubbing_shape_answer_bg_enable);
        }
    }

    /**
     * Rebuilds the English text as HTML with each word coloured by its score. It does nothing
     * unless a recording path and a word list exist.
     */
    public void dyeingTextView(DubbingSentence dubbingSentence) {
        if (dubbingSentence != null && !TextUtils.isEmpty(dubbingSentence.recordFilePath)) {
            List<DubbingSentence.WordsBean> words = dubbingSentence.words;
            if (words != null) {
                StringBuilder builder = new StringBuilder();
                // Only whole tokens of letters, digits, hyphens and apostrophes are scored;
                // punctuation tokens are appended uncoloured.
                Pattern pattern = Pattern.compile("^[A-Za-z0-9\\-\']+$");
                for (DubbingSentence.WordsBean bean : words) {
                    String content = bean.text;
                    if (pattern.matcher(content).find()) {
                        double score = bean.score;
                        // Example: "Hello" scored 8 turns green, "world" scored 1 turns red, and a
                        // word scored 4 stays plain; tokens are joined with no added spaces.
                        if (score >= 7) {
                            builder.append("<font color='#14B857'>").append(content).append("</font>");
                        } else if (score <= 1) {
                            builder.append("<font color='#ff0000'>").append(content).append("</font>");
                        } else {
                            builder.append(content);
                        }
                    } else {
                        builder.append(content);
                    }
                }
                // fromHtml turns the font tags into coloured spans, and this replaces the plain
                // text set in initBaseContent.
                englishText.setText(Html.fromHtml(builder.toString()));
            }
        }
    }
}
