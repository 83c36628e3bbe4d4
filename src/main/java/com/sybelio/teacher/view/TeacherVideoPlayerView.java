/*
 * Fits the JCVideoPlayer base class to a custom layout: init inflates it and binds the base-class
 * control fields, and this class receives the click, touch and seek events. onClick uses the base
 * class's numeric currentState to decide whether to prepare, pause, resume or re-prepare playback.
 * Pause and resume go straight to the ExoPlayer held by the shared JCMediaManager instance.
 * setUiWitStateAndScreen maps each new state to control visibility, cover image, status text and a
 * 5-second auto-hide timer. A URL list can be played in sequence, moving to the next entry when
 * state 6 is entered and replay is enabled. Player type 1 keeps the controls hidden.
 */
package com.sybelio.teacher.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUtils;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频播放器
 *
 */
public class TeacherVideoPlayerView extends JCVideoPlayer {

    public static final int PLAYER_TYPE_NORMAL = 0;
    /**
     * The value 1 is compared as a literal in setPlayerType, updateStartImage and
     * setAllControlsVisible.
     */
    public static final int PLAYER_TYPE_NO_CONTROLS = 1;

    /**
     * Replaced on every startDismissControlViewTimer call and cancelled together with the static
     * dismissTimer.
     */
    protected DismissControlViewTimerTask dismissControlTask;

    /**
     * These views are bound in init and are public, so callers can change them directly.
     */
    public ImageView closeButton;
    public LinearLayout statusView ;
    public ImageView statusImage ;
    public TextView statusInfo;
    public ImageView coverImage;
    public View extraView;
    public TextView titleView;
    /**
     * Applied to titleView only when state 1 is entered.
     */
    private String title ;
    private String coverUrl;
    /**
     * Read only when state 2 is entered, then reset to true, so setShowMask(false) affects just
     * the next entry into state 2.
     */
    private boolean showMask = true;

    /**
     * When false, entering state 6 does not advance through urlList and does not reset the seek
     * bar.
     */
    private boolean replayEnabled = true;

    private LinearLayout progressGroup;

    //下一段播放
    private int currentIndex = 0;
    /**
     * Set by setUp(List). currentIndex is the entry now playing: setUp(List) puts it back to 0 and
     * playNextUrl advances it.
     */
    private List<String> urlList = null;

    //播放器样式  默认为 0
    private int playerType = PLAYER_TYPE_NORMAL;

    /**
     * Set by setLazyPrepared, which shows state 5 without preparing the media; the next start
     * click in state 5 clears it and prepares through start() instead of resuming.
     */
    private boolean lazyPrepared;

    // 切换播放地址
    private void playNextUrl() {
        // A list of 3 moves from index 0 to 1 to 2 and then stops; a list of 1 never advances. An
        // empty next entry still advances the index but starts nothing.
        if (urlList != null && urlList.size() > 1) {
            if (urlList.size() - 1 > currentIndex) {
                currentIndex++;
                String nextUrl = urlList.get(currentIndex);
                if (!Utils.isStringEmpty(nextUrl)) {
                    startPlayUrl(nextUrl);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The overridden init inflates the layout itself; this only returns 0.
        return 0;
    }

    @Override
    public void init(Context context) {
        // Inflates into this view and assigns the base-class fields. Every listener is this
        // object, so onClick, onTouch and onProgressChanged below receive the events.
        View.inflate(context, R.layout.teacher_media_layout, this);
        startButton = (ImageView) findViewById(R.id.teacher_player_start);
        fullscreenButton = (ImageView) findViewById(R.id.teacher_player_fullscreen);
        progressBar = (SeekBar) findViewById(R.id.teacher_player_progress);
        currentTimeTextView = (TextView) findViewById(R.id.teacher_player_current);
        totalTimeTextView = (TextView) findViewById(R.id.teacher_player_total);
        bottomContainer = (ViewGroup) findViewById(R.id.teacher_player_layout_bottom);
        surfaceContainer = (ViewGroup) findViewById(R.id.teacher_player_surface_container);
        topContainer = (ViewGroup) findViewById(R.id.teacher_player_layout_top);
        progressGroup = (LinearLayout) findViewById(R.id.teacher_player_progress_group);
        titleView = (TextView) findViewById(R.id.tv_video_play_title);
        coverImage = (ImageView) findViewById(R.id.iv_video_play_cover);
        extraView = findViewById(R.id.add_view);

        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        bottomContainer.setOnClickListener(this);
        surfaceContainer.setOnClickListener(this);
        surfaceContainer.setOnTouchListener(this);
        closeButton = (ImageView) findViewById(R.id.teacher_video_close);
        statusView = (LinearLayout) findViewById(R.id.teacher_video_status_view);
        statusImage = (ImageView) findViewById(R.id.teacher_video_status_image);
        statusInfo = (TextView) findViewById(R.id.teacher_video_status_info);
        closeButton.setOnClickListener(this);
        // Screen size, audio manager and handler are set here for the base class to use.
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        handler = new Handler();

    }

    public TeacherVideoPlayerView(Context context) {
        super(context);
    }

    public TeacherVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否重复播放
     *
     * @param isReplay
     */
    public void needReplay(boolean isReplay) {
        this.replayEnabled = isReplay;
    }

    /**
     * Dispatches on the clicked view's id. Every path calls trackViewOnClick exactly once before
     * leaving, so the analytics hook records each click once.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        // The fullscreen and close buttons both send event action 103 and change nothing else
        // here.
        if (i == R.id.teacher_player_fullscreen) {
            this.onEventAction(103);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }else if ( i == R.id.teacher_video_close){
            this.onEventAction(103);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }else if (i == R.id.teacher_player_start) {
            String message = "onClick start [" + this.hashCode() + "] ";

            // With no URL, the click only shows a toast and the state stays as it is.
            if (TextUtils.isEmpty(this.url)) {
                TeacherToast.getCustomToast(getResources().getString(R.string.exoplayer_no_url));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // From state 0 or 7, a click starts preparation, unless the URL is remote, there is no
            // Wi-Fi and the flag is off.
            if (this.currentState == 0 || this.currentState == 7) {
                // Remote URLs without Wi-Fi go to state 7 unless the static allowNonWifiPlay flag
                // is set. That flag is shared by all players.
                if (!this.url.startsWith("file") && !JCUtils.isWifiConnected(getContext()) && !JCVideoPlayer.allowNonWifiPlay) {
                    this.setUiWitStateAndScreen(7);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                this.prepareMediaPlayer();
                // Passes 1 if the state is 7 after prepareMediaPlayer returns, otherwise 0.
                this.onEvent(this.currentState == 7 ? 1 : 0);
            } else if (this.currentState == 2) {
                this.onEvent(3);
                String pauseMessage = "pauseVideo [" + this.hashCode() + "] ";
                if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
                }
                this.setUiWitStateAndScreen(5);
            } else if (this.currentState == 5) {
                if (lazyPrepared) {
                    lazyPrepared = false;
                    start();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                this.onEvent(4);
                if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(true);
                }
                this.setUiWitStateAndScreen(2);
            } else if (this.currentState == 6) {
                this.onEvent(2);
                this.prepareMediaPlayer();
            }
        } else if (i == R.id.teacher_player_fullscreen) {
            String message = "onClick fullscreen [" + this.hashCode() + "] ";
            if (this.currentState == 6) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (currentScreen == 2) {
                backPress();
            } else {
                String fullscreenMessage = "toFullscreenActivity [" + this.hashCode() + "] ";
                this.onEvent(7);
                startWindowFullscreen();
            }
        } else if (i == R.id.teacher_player_surface_container) {
            if (this.currentState == 7) {
                String message = "onClick surfaceContainer State=Error [" + this.hashCode() + "] ";
                this.prepareMediaPlayer();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // User drags while the state is 0 are dropped; every other change goes to the base class.
        if (fromUser && currentState == 0) {
            return;
        }
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP on the video area is handled. It restarts the auto-hide timer and toggles
        // the controls, unless the base class flags a position or volume gesture in progress.
        int id = v.getId();
        if (id == R.id.teacher_player_surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    this.startDismissControlViewTimer();
                    if (!changingPosition && !changingVolume) {
                        this.onEvent(102);
                        this.onClickUiToggle();
                    }
            }
        }
        // Returning false leaves the event unconsumed, so the click listener on the same container
        // still fires.
        return false;
    }

    /**
     * For states 1, 2, 5, 6 and 3, a visible bottom bar chooses that state's hide variant and a
     * hidden one chooses its show variant. Any other state leaves the controls unchanged.
     */
    public void onClickUiToggle() {
        if (this.currentState == 1) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToClear();
            } else {
                changeUiToPreparingShow();
            }
        } else if (this.currentState == 2) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (this.currentState == 5) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToClear();
            } else {
                changeUiToPauseShow();
            }
        } else if (this.currentState == 6) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
        } else if (this.currentState == 3) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    public void setTitle(String name) {
        title = name;
    }

    /**
     * Runs on the Timer's thread and posts the hiding to the UI thread through the Activity. It
     * does nothing in states 0, 7 and 6, or when the context is not an Activity.
     */
    public class DismissControlViewTimerTask extends TimerTask {
        @Override
        public void run() {
            if (currentState != 0 && currentState != 7 && currentState != 6 && getContext() != null) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bottomContainer.setVisibility(View.INVISIBLE);
                            topContainer.setVisibility(View.INVISIBLE);
                            startButton.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        }
    }

    /**
     * Any pending hide is cancelled first, so only the latest 5000 ms countdown can fire.
     */
    public void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        dismissTimer = new Timer();
        dismissControlTask = new DismissControlViewTimerTask();
        dismissTimer.schedule(dismissControlTask, 5000);
    }

    public void cancelDismissControlViewTimer() {
        if (dismissTimer != null) {
            // Timer.cancel drops any scheduled run and ends the timer thread; a new Timer is made
            // on each start.
            dismissTimer.cancel();
        }
        if (dismissControlTask != null) {
            dismissControlTask.cancel();
        }
    }

    /**
     * Screen 2 prepares through prepareMediaPlayerSec and other screens through
     * prepareMediaPlayer; the top bar is shown in both cases.
     */
    public void startPlayUrl(String url) {
        this.url = url;
        onEventAction(20003, "");
        if (currentScreen == 2) {
            prepareMediaPlayerSec();
        } else {
            prepareMediaPlayer();
        }

        topContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Works like the pause branch of onClick but without checking the current state; any exception
     * is printed and swallowed.
     */
    public void pauseVideo() {
        try {
            onEvent(3);
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
            }
            setUiWitStateAndScreen(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has an effect only in state 5; calls in any other state are ignored.
     */
    public void resumeVideo() {
        if (currentState == 5) {
            onEvent(4);
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(true);
            }
            setUiWitStateAndScreen(2);
        }
    }

    public void cleanAllInfo() {
        endProgressAndTime();
        JCVideoPlayer.clearSavedProgress(getContext(), "");
    }

    /**
     * Shows the paused UI without preparing the media; see lazyPrepared.
     */
    public void setLazyPrepared() {
        lazyPrepared = true;
        this.setUiWitStateAndScreen(5);
        hideSupportActionBar(getContext());
    }

    public void start() {
        hideSupportActionBar(getContext());
        prepareMediaPlayer();
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        // The icon is picked after the base setUp so that it matches the currentScreen that setUp
        // leaves.
        super.setUp(url, screen, objects);
        if (currentScreen == 2) {
            fullscreenButton.setImageResource(R.drawable.exoplayer_shrink);
        } else {
            fullscreenButton.setImageResource(R.drawable.exoplayer_enlarge);
        }
    }

    public void setUp(List<String> utlList, int screen, Object... objects) {
        // A new list starts at its first entry, which it must have.
        currentIndex = 0;
        super.setUp(utlList.get(currentIndex), screen, objects);
        // setUp(String) does not clear this list, so a later single-URL setup can still advance
        // through the old list when state 6 is entered.
        urlList = utlList;

        if (currentScreen == 2) {
            fullscreenButton.setImageResource(R.drawable.exoplayer_shrink);
        } else {
            fullscreenButton.setImageResource(R.drawable.exoplayer_enlarge);
        }
    }

    /**
     * 设置progressbar状态
     *
     * @param enable
     */
    public void setSeekBar(boolean enable) {
        if (progressBar != null) {
            progressBar.setEnabled(enable);
        }
    }

    /**
     * 是否显示定点状态栏
     *
     * @param isShow
     */
    public void setShowMask(boolean isShow) {
        showMask = isShow;
    }

    public void setSeekBarOnTonchListener(OnTouchListener listener) {
        // Throws if init has not bound progressGroup.
        this.progressGroup.setOnTouchListener(listener);
    }

    /**
     * Static, so it is shared by every player instance: starting or cancelling the timer in one
     * player also cancels another player's pending hide.
     */
    protected static Timer dismissTimer;

    @Override
    public void setUiWitStateAndScreen(int state) {
        // The base call updates currentState, which both switches below read. The status view is
        // hidden first, and updateStartImage at the end shows it again for states 7 and 1.
        super.setUiWitStateAndScreen(state);
        statusView.setVisibility(View.GONE);
        switch (currentState) {
            case 1:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                showCover();
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
                break;
            case 6:
                // With replay on, playNextUrl may already start the next entry.
                // changeUiToCompleteShow and the timer cancel below still run after it returns.
                if (replayEnabled) {
                    changeUiToCompleteShow();
                    playNextUrl();
                    progressBar.setProgress(0);
                }
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                break;
            case 5:
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case 2:
                // With the mask on, the controls show and auto-hide; with it off, they are cleared
                // at once. The cover is hidden in both cases.
                if (showMask) {
                    changeUiToPlayingShow();
                    startDismissControlViewTimer();
                } else {
                    changeUiToClear();
                    updateStartImage();
                }
                coverImage.setVisibility(View.GONE);
                showMask = true;
                break;
            case 0:
                changeUiToNormal();
                break;
            case 7:
                changeUiToError();
                coverImage.setVisibility(View.GONE);
                break;
            case 3:
                changeUiToPlayingBufferingShow();
                break;
        }

        // Only states 0 and 2 force the start button visible, and state 1 hides it; other states
        // keep what the layout step set.
        switch (currentState) {
            case 0:
                startButton.setVisibility(View.VISIBLE);
                break;
            case 7:
                break;
            case 6:
                break;
            case 1:
                startButton.setVisibility(View.INVISIBLE);
                break;
            case 2:
                startButton.setVisibility(View.VISIBLE);
                break;
            case 5:
                break;
            case 3:
                break;
            default:
                break;
        }

        updateStartImage();
    }

    /**
     * 设置播放器类型
     *
     * @param type
     */
    public void setPlayerType(int type) {
        // Type 1 hides the bars and button at once; setting another type later does not show them
        // again.
        this.playerType = type;

        if (type == 1) {
            topContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 hides the status view and stops here. Otherwise state 2 gets the stop icon, state 7
     * the error status, and state 1 the loading status with the start button hidden. Any other
     * state gets the start icon.
     */
    private void updateStartImage() {
        if (this.playerType == 1) {
            statusView.setVisibility(View.GONE);
            return;
        }
        if (currentState == 2) {
            startButton.setImageResource(R.drawable.icon_play_video_stop);
        } else if (currentState == 7) {
            statusView.setVisibility(View.VISIBLE);
            statusImage.setImageResource(R.drawable.exoplayer_parent_player_error);
            statusInfo.setText("视频无法播放,请检查网络连接后重试");
        } else if (currentState == 1) {
            statusView.setVisibility(View.VISIBLE);
            statusImage.setImageResource(R.drawable.base_default_normal_loading);
            statusInfo.setText("视频正在加载中,请耐心等待...");
            startButton.setVisibility(View.INVISIBLE);
        } else {
            startButton.setImageResource(R.drawable.icon_play_video_start);
        }
    }

    public void setCoverUrl(String url) {
        coverUrl = url;
        showCover();
    }

    /**
     * Loads and shows the cover only when a non-empty URL is set and init has bound coverImage;
     * otherwise the cover is left as it is.
     */
    public void showCover() {
        if (!TextUtils.isEmpty(coverUrl) && getContext() != null && coverImage != null) {
            ImageLoader.with(getContext()).url(coverUrl).into(coverImage);
            coverImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 正在缓冲状态
     */
    public void changeUiToPlayingBufferingShow() {
        // Each changeUiTo method passes the same visibility values for screens 0, 1 and 2; any
        // other screen value changes nothing.
        switch (currentScreen) {
            case 0:
            case 1:
                this.setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                break;
            case 2:
                this.setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                break;
        }
    }

    public void changeUiToPlayingBufferingClear() {
        switch (currentScreen) {
            case 0:
            case 1:
                this.setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE
                        , View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                updateStartImage();
                break;
            case 2:
                this.setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE
                        , View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * 准备播放状态
     */
    public void changeUiToPreparingShow() {
        // Top bar visible, bottom bar and start button hidden.
        switch (currentScreen) {
            case 0:
            case 1:
                this.setAllControlsVisible(View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
                break;
            case 2:
                this.setAllControlsVisible(View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
                break;
        }
    }

    /**
     * 显示播放中的状态
     */
    public void changeUiToPlayingShow() {
        // Top bar, bottom bar and start button all visible, then the start icon is refreshed for
        // the current state.
        switch (currentScreen) {
            case 0:
            case 1:
                this.setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE
                        , View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
            case 2:
                this.setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE
                        , View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * 显示暂停的状态
     */
    public void changeUiToPauseShow() {
        switch (currentScreen) {
            case 0:
            case 1:
                this.setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
            case 2:
                this.setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Hides the top bar, bottom bar and start button.
     */
    public void changeUiToClear() {
        switch (currentScreen) {
            case 0:
            case 1:
                this.setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
                break;
            case 2:
                this.setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
                break;
        }
    }

    /**
     * Shows all three controls; updateStartImage then shows the error status if the state is 7.
     */
    public void changeUiToError() {
        switch (currentScreen) {
            case 0:
            case 1:
                this.setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
            case 2:
                this.setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Top bar and start button visible, bottom bar hidden.
     */
    public void changeUiToNormal() {
        switch (currentScreen) {
            case 0:
            case 1:
                this.setAllControlsVisible(View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
            case 2:
                this.setAllControlsVisible(View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToCompleteShow() {
        switch (currentScreen) {
            case 0:
            case 1:
                this.setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
            case 2:
                this.setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Only the start button stays visible.
     */
    public void changeUiToCompleteClear() {
        switch (currentScreen) {
            case 0:
            case 1:
                this.setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE);
                updateStartImage();
                break;
            case 2:
                this.setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Applies only the top, bottom and start-button values. Player type 1 returns first, so every
     * changeUiTo call leaves its controls hidden.
     */
    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn,
                                      int loadingProgress, int thumbImg, int coverImg, int bottomPro) {
        if (playerType == 1) {
            return;
        }
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
    }

    public void setVideoFullBtn(int state) {
        if (null != fullscreenButton) {
            fullscreenButton.setVisibility(state);
        }
    }

    public int getCurrentIndex() {
        // Index into urlList of the entry now playing; it stays 0 until a list is set and
        // advanced.
        return currentIndex;
    }
}
