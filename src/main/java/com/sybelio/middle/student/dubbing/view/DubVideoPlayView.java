/*
 * A video player view for the dubbing screens, built on JCVideoPlayer, turns clicks, taps and
 * seek-bar drags into actions on the shared ExoPlayer held by JCMediaManager, and keeps its
 * controls in step with an integer playback state. setUiWitStateAndScreen is the hub: it stores
 * the state, starts or stops the 300 ms progress timer, and then calls one of the show*UI methods,
 * each of which branches on currentScreen. Two java.util.Timer tasks run off the UI thread and
 * hand their view work back to it: one refreshes time and progress, the other hides the controls 3
 * s after they are shown. Going full screen copies title, cover, time text and listener onto the
 * second-floor player from JCVideoPlayerManager, and the static fullscreenSwitchTime blocks a
 * second switch within 300 ms. Setting needShowOperator to false turns both timers and many
 * control-visibility calls into no-ops.
 */
package com.sybelio.middle.student.dubbing.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUtils;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.exoplayer.JCVideoPlayerManager;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.interfaces.VideoListener;
import com.sybelio.middle.student.dubbing.utils.LogUtils;
import com.sybelio.utils.Utils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class DubVideoPlayView extends JCVideoPlayer {

    public TextView hintText;
    public LinearLayout hintLayout;
    public TextView hintOperatorText;
    public ImageView replayCenterButton;
    public ImageView closeCenterButton;
    public ImageView closeButton;
    protected LinearLayout topFullScreenLayout;
    protected ImageView closeFullScreenButton;
    protected TextView titleText;
    private AutoDownloadImgView coverImage;
    /**
     * Debounce for drag seeks: each user progress change removes the pending seek and reposts a
     * new one, so only the last position within 200 ms reaches the player.
     */
    protected static final int SEEK_DELAY_MS = 200;
    /**
     * When false, setAllControlsVisible and the dismiss task set the bottom bar and start button
     * to GONE instead of the visibility asked for.
     */
    private boolean showBottomOperator = true;

    /**
     * Replaced on every startDismissControlViewTimer call, because a cancelled java.util.Timer
     * cannot schedule again.
     */
    protected Timer dismissTimer;
    protected DismissControlViewTimerTask dismissControlViewTimerTask;
    /**
     * Runs on the inherited progressTimer; it clears this field itself once the shared player is
     * gone.
     */
    protected CustomProgressTimerTask progressTimerTask;
    private boolean needQuit = false;
    /**
     * Kept so the previous pending seek can be removed from handler before a new one is posted.
     */
    private Runnable seekRunnable;
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_TINY = 1;

    /**
     * False makes the timer start/cancel methods, showBottomContainer, setShowBottomOperator and
     * the surface tap toggle do nothing; setAllControlsVisible still hides the cover first.
     */
    private boolean needShowOperator = true;

    /**
     * May be null; every callback below checks it, and startWindowFullscreen hands it to the
     * full-screen copy.
     */
    protected VideoListener videoListener;

    /**
     * Inflates with this view as the root, so the layout's children become children of the player;
     * called from init.
     */
    public void setContentView(Context context) {
        View.inflate(context, R.layout.view_dubbing_jiecao_video_play, this);
    }

    public DubVideoPlayView(Context context) {
        super(context);
    }

    public DubVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * init inflates through setContentView itself, so no layout id is supplied here.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Binds the views, registers this object as click, touch and seek-bar listener, caches display
     * size and the AudioManager, and starts with the bottom bar, hint and middle area hidden until
     * a state change shows them.
     */
    @Override
    public void init(Context context) {
        setContentView(context);
        startButton = (ImageView) findViewById(R.id.iv_video_player_start);
        fullscreenButton = (ImageView) findViewById(R.id.iv_video_player_fullscreen);
        progressBar = (SeekBar) findViewById(R.id.sb_video_player_progress);
        currentTimeTextView = (TextView) findViewById(R.id.tv_video_player_current);
        totalTimeTextView = (TextView) findViewById(R.id.tv_video_player_total);
        bottomContainer = (ViewGroup) findViewById(R.id.ll_video_player_operator_bottom);
        surfaceContainer = (ViewGroup) findViewById(R.id.video_player_surface_container);
        middleContainer = (ViewGroup) findViewById(R.id.rl_video_player_operator_middle);
        replayCenterButton = (ImageView) findViewById(R.id.iv_video_player_replay_center);
        closeButton = (ImageView) findViewById(R.id.iv_video_player_close);

        closeButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        bottomContainer.setOnClickListener(this);
        surfaceContainer.setOnClickListener(this);
        surfaceContainer.setOnTouchListener(this);
        replayCenterButton.setOnClickListener(this);

        closeCenterButton = (ImageView) findViewById(R.id.iv_video_player_close_center);
        topFullScreenLayout = (LinearLayout) findViewById(R.id.ll_video_player_operator_top_full_screen);
        closeFullScreenButton = (ImageView) findViewById(R.id.iv_video_player_close_full_screen);
        closeFullScreenButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tv_video_player_title_full_screen);

        hintLayout = (LinearLayout) findViewById(R.id.ll_video_player_hint);
        hintOperatorText = (TextView) findViewById(R.id.tv_video_player_hint_operator);
        hintText = (TextView) findViewById(R.id.tv_video_player_hint);

        coverImage = (AutoDownloadImgView) findViewById(R.id.iv_video_player_cover);

        closeCenterButton.setOnClickListener(this);

        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // new Handler() uses the Looper of the thread running init; the progress task and the seek
        // debounce post view updates through it, so init must run on the UI thread.
        handler = new Handler();

        bottomContainer.setVisibility(GONE);
        hintLayout.setVisibility(GONE);
        middleContainer.setVisibility(GONE);

        // 将进度条附近区域的触摸事件转发给进度条
        findViewById(R.id.sb_parent_layout).setOnTouchListener(new OnTouchListener() {
                                                                   @Override
                                                                   public boolean onTouch(View v, MotionEvent motionEvent) {
                                                                       // Touches on the larger parent layout drive the seek
                                                                       // bar, so a short drag near the thin bar still moves
                                                                       // the thumb.
                                                                       Rect rect = new Rect();
                                                                       progressBar.getHitRect(rect);

                                                                       // Only touches within 500 px above or below the
                                                                       // bar's hit rect are forwarded; returning false
                                                                       // elsewhere lets the parent handle them.
                                                                       if (motionEvent.getY() >= (rect.top - 500) && motionEvent.getY() <= (rect.bottom + 500)) {
                                                                           float y = rect.top + rect.height() / 2;
                                                                           // x is made relative to the bar's left edge and
                                                                           // clamped to its width, e.g. with left 40 and width
                                                                           // 600 a touch at x 20 gives 0 (the start) and one at
                                                                           // 700 gives 600 (the end); y is pinned to the bar's
                                                                           // vertical centre.
                                                                           float x = motionEvent.getX() - rect.left;
                                                                           if (x < 0) {
                                                                               x = 0;
                                                                           } else if (x > rect.width()) {
                                                                               x = rect.width();
                                                                           }
                                                                           MotionEvent me = MotionEvent
                                                                                   .obtain(motionEvent.getDownTime(),
                                                                                           motionEvent.getEventTime(),
                                                                                           motionEvent.getAction(),
                                                                                           x, y,
                                                                                           motionEvent.getMetaState());
                                                                           return progressBar.onTouchEvent(me);
                                                                       } else {
                                                                           return false;
                                                                       }
                                                                   }
                                                               }
        );
    }

    /**
     * Dispatches on the clicked view id; trackViewOnClick is called before each early return and
     * once at the end, so every click is reported exactly once.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        // The start button and the centre replay button share the same state-driven logic.
        if (i == R.id.iv_video_player_start || i == R.id.iv_video_player_replay_center) {
            LogUtils.i("JCVideoPlayer", "onClick start [" + this.hashCode() + "] ");
            // A null or empty url stops here with a toast, before any state change.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(getContext(), "播放地址无效", Toast.LENGTH_LONG).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // States 0 and 7 start a fresh prepare; for a url not beginning with "file", no Wi-Fi
            // and allowNonWifiPlay unset moves to state 7 instead, where updateStartImage shows
            // the network hint.
            if (currentState == 0
                    || currentState == 7) {
                if (!url.startsWith("file")) { //本地播放不受运营商限制
                    if (!JCUtils.isWifiConnected(getContext()) &&
                        !JCVideoPlayer.allowNonWifiPlay) {
                        setUiWitStateAndScreen(7);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                // Screen 2 prepares through prepareMediaPlayerSec and every other screen through
                // prepareMediaPlayer; the state-6 and surface-retry branches below follow the same
                // rule.
                if (currentScreen == 2) {
                    prepareMediaPlayerSec();
                } else {
                    prepareMediaPlayer();
                }
                if (videoListener != null) {
                    videoListener.onClickPlay(currentScreen);
                }
                // currentState is read after the prepare call, so a state change made there
                // decides whether event 1 or event 0 is sent.
                if (currentState == 7) {
                    onEvent(1);
                } else {
                    onEvent(0);
                }
            } else if (currentState == 2) {
                onEvent(3);
                String pauseLogStr = "pauseVideo [" + this.hashCode() + "] ";
                SimpleExoPlayer jcPlayer = JCMediaManager.getInstance().simpleExoPlayer;
                if (jcPlayer != null) {
                    jcPlayer.setPlayWhenReady(false);
                    setUiWitStateAndScreen(5);
                }
            } else if (currentState == 6) {
                onEvent(2);
                if (currentScreen == 2) {
                    prepareMediaPlayerSec();
                } else {
                    prepareMediaPlayer();
                }
            } else if (currentState == 5) {
                onEvent(4);
                SimpleExoPlayer jcPlayer = JCMediaManager.getInstance().simpleExoPlayer;
                if (jcPlayer != null) {
                    jcPlayer.setPlayWhenReady(true);
                    setUiWitStateAndScreen(2);
                }
                if (videoListener != null) {
                    videoListener.onClickPlay(currentScreen);
                }
            }
        } else if (i == R.id.iv_video_player_close_center) {
            onEventAction(103);
        } else if (i == R.id.iv_video_player_fullscreen) {
            LogUtils.i("JCVideoPlayer", "onClick fullscreen [" + this.hashCode() + "] ");
            // In screen 2 the same button leaves full screen; elsewhere it enters it.
            if (currentScreen == 2) {
                //quit fullscreen
                quitFullScreen();
            } else {
                String fullscreenLogStr = "toFullscreenActivity [" + this.hashCode() + "] ";
                onEvent(7);
                startWindowFullscreen();
            }
        } else if (i == R.id.video_player_surface_container) {
            // A tap on the video surface acts here only as a retry in state 7; show/hide toggling
            // on taps is done in onTouch.
            if (currentState == 7) {
                LogUtils.i("JCVideoPlayer", "onClick surfaceContainer State=Error [" + this.hashCode() + "] ");
                if (currentScreen == 2) {
                    prepareMediaPlayerSec();
                } else {
                    prepareMediaPlayer();
                }
            }
        } else if (i == R.id.iv_video_player_close) {
            onEventAction(103);
        } else if (i == R.id.iv_video_player_close_full_screen) {
            quitFullScreen();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * backPress does the actual exit. Within 300 ms of the last switch it returns false and this
     * method returns early, leaving the top bar as it is; otherwise the top bar is hidden and the
     * close button restored, even when there was no full screen to leave.
     */
    public void quitFullScreen() {
        if (!backPress() && (System.currentTimeMillis() - JCVideoPlayer.fullscreenSwitchTime) < 300) {
            return;
        }
        setFullScreenTopVisible(false);
        closeButton.setVisibility(VISIBLE);
    }

    @Override
    public void startWindowFullscreen() {
        // The base call creates the full-screen player, which is then fetched as the second floor
        // and cast, so it must be a DubVideoPlayView.
        super.startWindowFullscreen();
        DubVideoPlayView jcVideoPlayer = (DubVideoPlayView) JCVideoPlayerManager.getSecondFloor();
        if (jcVideoPlayer != null) {
            jcVideoPlayer.setFullScreenTopVisible(true);
            jcVideoPlayer.setTitle(titleText.getText().toString());
            jcVideoPlayer.coverImage.setUrl(coverImage.getUrl());
            // After completion the copy shows the cover and sets its current time to the total,
            // e.g. "02:15 / 02:15"; otherwise it copies both times as they stand.
            if (currentState == 6) {
                jcVideoPlayer.showCover(true);
                jcVideoPlayer.currentTimeTextView.setText(totalTimeTextView.getText());
                jcVideoPlayer.totalTimeTextView.setText(totalTimeTextView.getText());
            } else {
                jcVideoPlayer.showCover(false);
                jcVideoPlayer.currentTimeTextView.setText(currentTimeTextView.getText());
                jcVideoPlayer.totalTimeTextView.setText(totalTimeTextView.getText());
            }
            jcVideoPlayer.setVideoListener(videoListener);
            // setTextAndProgress refreshes the copy from the player, then the switch time is
            // stamped so backPress and quitFullScreen ignore another switch for 300 ms.
            jcVideoPlayer.setTextAndProgress();
            JCVideoPlayer.fullscreenSwitchTime =
                    System.currentTimeMillis();
            if (videoListener != null) {
                videoListener.onFullScreen();
            }
        }
    }

    /**
     * Hiding the top bar does not bring the close button back; quitFullScreen does that itself.
     */
    private void setFullScreenTopVisible(boolean visible) {
        if (visible) {
            topFullScreenLayout.setVisibility(View.VISIBLE);
            closeButton.setVisibility(GONE);
        } else {
            topFullScreenLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Normal screen means no full-screen second-floor player exists.
     */
    public boolean isNormalScreen() {
        return JCVideoPlayerManager.getSecondFloor() == null;
    }


    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotating to landscape resyncs the controls in case the player was paused while the UI
        // still showed state 2.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            pauseUpdateViewData();
        }
    }


    // 播放器已暂停而界面仍为播放状态时，将界面切换为暂停状态
    public void pauseUpdateViewData() {
        // Moves only state 2 to state 5 and refreshes the start button; it bypasses
        // setUiWitStateAndScreen, so the timers keep running, and any exception is printed and
        // swallowed.
        try {
            SimpleExoPlayer jcPlayer = JCMediaManager.getInstance().simpleExoPlayer;
            if (jcPlayer != null && !jcPlayer.getPlayWhenReady()) {
                if (currentState == 2) {
                    currentState = 5;
                    updateStartImage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The start button is activated only in state 2. State 7 leaves the start button as it is and
     * shows the network hint without the operator link; every other state shows the start button
     * deactivated and hides the hint.
     */
    private void updateStartImage() {
        if (currentState == 2) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setActivated(true);
            hintLayout.setVisibility(View.GONE);
        } else if (currentState == 7) {
            hintLayout.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            hintText.setText("视频无法播放,请检查网络连接后重试");
            hintOperatorText.setVisibility(GONE);
        } else {
            startButton.setActivated(false);
            startButton.setVisibility(View.VISIBLE);
            hintLayout.setVisibility(View.GONE);
            hintOperatorText.setVisibility(GONE);
        }
    }


    /**
     * After the base setUp, the screen is stored and the fullscreen icon swapped: screen 2 shows
     * the shrink icon, other screens the expand icon.
     */
    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        currentScreen = screen;
        if (currentScreen == 2) {
            fullscreenButton.setImageResource(R.drawable.dubing_homework_video_player_img_small);
        } else {
            fullscreenButton.setImageResource(R.drawable.dubing_homework_video_player_img_fullscreen);
        }
    }


    /**
     * Prepares directly, skipping the url, Wi-Fi and screen checks that the start button applies
     * in onClick.
     */
    public void start() {
        prepareMediaPlayer();
    }

    public void setNeedShowOperator(boolean b) {
        needShowOperator = b;
    }

    /**
     * Resetting the saved progress to 0 makes onPrepared skip its resume seek on the next play;
     * dialogs are dismissed before state 6 is applied.
     */
    @Override
    public void onAutoCompletion() {
        JCUtils.saveProgress(getContext(), url, 0);
        Runtime.getRuntime().gc();
        LogUtils.i("JCVideoPlayer", "onAutoCompletion  [" + this.hashCode() + "] ");
        onEvent(6);
        dismissVolumeDialog();
        dismissProgressDialog();
        setUiWitStateAndScreen(6);
    }

    /**
     * Works in two passes: the first starts or stops the progress timer, the second hides the hint
     * and draws the UI. State 5 is absent from the first pass, so pausing from state 2 leaves the
     * progress timer running while the dismiss timer is cancelled and the controls stay up; state
     * 1 only reaches the second pass.
     */
    @Override
    public void setUiWitStateAndScreen(int state) {
        LogUtils.i("dubvideoplayerview", "currentstate ==== " + state);
        currentState = state;
        switch (currentState) {
            case 0:
                cancelProgressTimer();
                break;
            case 2:
                startProgressTimer();
                break;
            case 7:
                cancelProgressTimer();
                break;
            case 6:
                cancelProgressTimer();
                progressBar.setProgress(100);
                currentTimeTextView.setText(totalTimeTextView.getText());
                break;
            case 3:
                startProgressTimer();
                break;
        }
        // The hint is hidden on every state change; in state 7 showErrorUI shows it again through
        // updateStartImage.
        hintLayout.setVisibility(View.GONE);
        switch (currentState) {
            case 0:
            case 1:
                showNormalUI();
                break;
            case 2:
                showPlayingUI();
                startDismissControlViewTimer();
                break;
            case 5:
                showPauseUI();
                cancelDismissControlViewTimer();
                break;
            case 7:
                showErrorUI();
                cancelDismissControlViewTimer();
                break;
            case 6:
                showCompleteUI();
                cancelDismissControlViewTimer();
                // Completion leaves full screen through quitFullScreen; in normal screen this
                // still hides the top bar and shows the close button.
                quitFullScreen();  //播放完成后退出全屏
                break;
            case 3:
                showBufferingUI();
                break;
        }
    }

    /**
     * Screens 0 and 1 share one path and screen 2 adds the top bar; any other screen value changes
     * nothing. setAllControlsVisible hides the cover first.
     */
    public void showPlayingUI() {
        if (currentScreen == 0 || currentScreen == 1) {
            setAllControlsVisible(View.VISIBLE, View.VISIBLE);
            updateStartImage();
        } else if (currentScreen == 2) {
            setFullScreenTopVisible(true);
            setAllControlsVisible(View.VISIBLE, View.VISIBLE);
            updateStartImage();
        }
    }

    public void showPauseUI() {
        if (currentScreen == 0 || currentScreen == 1) {
            setAllControlsVisible(View.VISIBLE, View.VISIBLE);
            updateStartImage();
        } else if (currentScreen == 2) {
            setFullScreenTopVisible(true);
            setAllControlsVisible(View.VISIBLE, View.VISIBLE);
            updateStartImage();
        }
    }


    /**
     * Shows only the bottom bar and refreshes the start button; unlike the other show methods it
     * leaves the cover and the start button's visibility to updateStartImage.
     */
    public void showNormalUI() {
        if (currentScreen == 0 || currentScreen == 1) {
            showBottomContainer(true);
            updateStartImage();
        } else if (currentScreen == 2) {
            setFullScreenTopVisible(true);
            showBottomContainer(true);
            updateStartImage();
        }
    }

    public void showErrorUI() {
        if (currentScreen == 0 || currentScreen == 1) {
            setAllControlsVisible(View.VISIBLE, View.VISIBLE);
            updateStartImage();
        } else if (currentScreen == 2) {
            setFullScreenTopVisible(true);
            setAllControlsVisible(View.VISIBLE, View.VISIBLE);
            updateStartImage();
        }
    }

    /**
     * setAllControlsVisible hides the cover, so it is shown again afterwards when operators are
     * enabled.
     */
    public void showCompleteUI() {
        if (currentScreen == 0 || currentScreen == 1) {
            setAllControlsVisible(View.VISIBLE, View.VISIBLE);
            updateStartImage();
        } else if (currentScreen == 2) {
            setFullScreenTopVisible(true);
            setAllControlsVisible(View.VISIBLE, View.VISIBLE);
            updateStartImage();
        }
        if (needShowOperator) {
            showCover(true);
        }
    }

    /**
     * Buffering passes INVISIBLE for the start button to setAllControlsVisible before
     * updateStartImage runs.
     */
    public void showBufferingUI() {
        if (currentScreen == 0 || currentScreen == 1) {
            setAllControlsVisible(View.VISIBLE, View.INVISIBLE);
            updateStartImage();
        } else if (currentScreen == 2) {
            setFullScreenTopVisible(true);
            setAllControlsVisible(View.VISIBLE, View.INVISIBLE);
            updateStartImage();
        }
    }

    /**
     * Hides both controls without touching the start image, used when a tap hides the playing or
     * paused UI.
     */
    public void clearPlayPauseUI() {
        if (currentScreen == 0 || currentScreen == 1) {
            setAllControlsVisible(View.INVISIBLE, View.INVISIBLE);
        } else if (currentScreen == 2) {
            setFullScreenTopVisible(false);
            setAllControlsVisible(View.INVISIBLE, View.INVISIBLE);
        }
    }

    /**
     * Keeps the start button visible so a completed video can still be replayed after the bottom
     * bar is hidden.
     */
    public void clearCompleteUI() {
        if (currentScreen == 0 || currentScreen == 1) {
            setAllControlsVisible(View.INVISIBLE, View.VISIBLE);
            updateStartImage();
        } else if (currentScreen == 2) {
            setFullScreenTopVisible(false);
            setAllControlsVisible(View.INVISIBLE, View.VISIBLE);
            updateStartImage();
        }
    }

    public void clearBufferingUI() {
        if (currentScreen == 0 || currentScreen == 1) {
            setAllControlsVisible(View.INVISIBLE, View.INVISIBLE);
            updateStartImage();
        } else if (currentScreen == 2) {
            setFullScreenTopVisible(false);
            setAllControlsVisible(View.INVISIBLE, View.INVISIBLE);
            updateStartImage();
        }
    }


    /**
     * Runs once on the Timer thread 3 s after startDismissControlViewTimer. States 0, 7 and 6 keep
     * their controls; otherwise the view work is posted through Activity.runOnUiThread, so nothing
     * is hidden when the context is not an Activity.
     */
    public class DismissControlViewTimerTask extends TimerTask {
        @Override
        public void run() {
            if (currentState != 0
                    && currentState != 7
                    && currentState != 6) {
                if (getContext() != null) {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With the bottom bar enabled, INVISIBLE keeps the controls'
                                // layout space and the top bar hides only in screen 2; with it
                                // disabled all three go GONE whatever the screen.
                                if (isShowBottomOperator()) {
                                    bottomContainer.setVisibility(INVISIBLE);
                                    startButton.setVisibility(INVISIBLE);
                                    if (currentScreen == 2) {
                                        topFullScreenLayout.setVisibility(INVISIBLE);
                                    }
                                } else {
                                    bottomContainer.setVisibility(GONE);
                                    startButton.setVisibility(GONE);
                                    topFullScreenLayout.setVisibility(GONE);
                                }
                                hideHint();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Runs every 300 ms on the Timer thread and posts setTextAndProgress to handler in states 2, 5
     * and 3. Once the shared player is gone it cancels whichever task the field holds and clears
     * it; the Timer itself is stopped only by cancelProgressTimer.
     */
    public class CustomProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                if (currentState == 2 || currentState == 5 || currentState == 3) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setTextAndProgress();
                        }
                    });
                }
            } else {
                TimerTask timerTask = progressTimerTask;
                if (timerTask != null) {
                    try {
                        timerTask.cancel();
                        progressTimerTask = null;
                    } catch (Exception e1) {
                    }
                }

            }
        }
    }

    /**
     * 根据滑动位置来跳转比例
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        // Only drags by the user seek. The time text updates at once from position = duration *
        // progress / 100, e.g. 90000 ms at progress 37 gives 33300 ms and "00:33", while the seek
        // itself waits for the debounce.
        if (fromUser) {
            LogUtils.i("progress", "onProgressChanged" + progress);
            final int position = getDuration() * progress / 100;
            currentTimeTextView.setText(formatDuration(position));

            handler.removeCallbacks(seekRunnable);
            seekRunnable = new Runnable() {
                @Override
                public void run() {
                    SimpleExoPlayer jcPlayer = JCMediaManager.getInstance().simpleExoPlayer;
                    // From pause or completion a seek also resumes playback and moves to state 2;
                    // in other states it only seeks and restarts the progress timer.
                    if (currentState == 5 ||
                            currentState == 6) {
                        if (jcPlayer != null) {
                            jcPlayer.seekTo(position);
                            jcPlayer.setPlayWhenReady(true);
                            setUiWitStateAndScreen(2);
                        }
                    } else {
                        if (jcPlayer != null) {
                            jcPlayer.seekTo(position);
                            startProgressTimer();
                        }
                    }
                }
            };
            handler.postDelayed(seekRunnable, SEEK_DELAY_MS);
        }
        // The base handler still runs for every change, including ones not made by the user.
        super.onProgressChanged(seekBar, progress, fromUser);
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        cancelDismissControlViewTimer();
    }

    /**
     * Does not call the base method; it sends event 5, lets every ancestor intercept touches
     * again, and restarts the 3 s dismiss countdown.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        onEvent(5);
        ViewParent vpdown = getParent();
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(false);
            vpdown = vpdown.getParent();
        }
        startDismissControlViewTimer();
    }


    @Override
    public void startProgressTimer() {
        LogUtils.i("dubvideo", "startProgressTimer");
        // Cancelling first keeps at most one progress timer alive; a fresh Timer is needed because
        // a cancelled java.util.Timer cannot schedule again. The first tick runs at once, then
        // every 300 ms.
        if (needShowOperator) {
            cancelProgressTimer();
            progressTimer = new Timer();
            progressTimerTask = new CustomProgressTimerTask();
            progressTimer.schedule(progressTimerTask, 0, 300);
        }
    }

    @Override
    public void cancelProgressTimer() {
        LogUtils.i("dubvideo", "cancelProgressTimer");
        // Stops both the Timer thread and the task; the progressTimer field keeps the cancelled
        // Timer until the next start replaces it.
        if (needShowOperator) {
            if (progressTimer != null) {
                progressTimer.cancel();
            }
            if (progressTimerTask != null) {
                try {
                    progressTimerTask.cancel();
                    progressTimerTask = null;
                } catch (Exception e) {
                }
            }
        }
    }

    public void cancelDismissControlViewTimer() {
        if (!needShowOperator) {
            return;
        }
        LogUtils.i("dubvideoplayerview", "cancelDismissControlViewTimer");
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
        if (dismissControlViewTimerTask != null) {
            dismissControlViewTimerTask.cancel();
        }
    }

    /**
     * A one-shot 3000 ms countdown; cancelling first means each call restarts it, so every tap
     * keeps the controls up another 3 s.
     */
    public void startDismissControlViewTimer() {
        if (!needShowOperator) {
            return;
        }
        LogUtils.i("dubvideoplayerview", "startDismissControlViewTimer");
        cancelDismissControlViewTimer();
        dismissTimer = new Timer();
        dismissControlViewTimerTask = new DismissControlViewTimerTask();
        dismissTimer.schedule(dismissControlViewTimerTask, 3000);
    }


    /**
     * Acts only on ACTION_UP over the video surface and always returns false, so the surface's
     * click listener still gets the tap.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int id = v.getId();
        if (id == R.id.video_player_surface_container && event.getAction() == MotionEvent.ACTION_UP) {
            if (!needShowOperator) {
                return false;
            }
            //点击 提示的时候不显示Operator的界面。
            if (hintLayout.getVisibility() != VISIBLE) {
                startDismissControlViewTimer();
                // No toggle while the inherited changingPosition or changingVolume flag marks a
                // gesture in progress.
                if (!changingPosition && !changingVolume) {
                    onEvent(102);
                    onClickUiToggle();
                }
            }
        }
        return false;
    }

    /**
     * 点击切换
     */
    private void onClickUiToggle() {
        // The bottom bar's visibility serves as the shown/hidden flag: visible means hide,
        // anything else means show. State 6 always ends with the cover shown, and states 0, 1 and
        // 7 change nothing.
        if (currentState == 2) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                clearPlayPauseUI();
            } else {
                showPlayingUI();
            }
        } else if (currentState == 5) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                clearPlayPauseUI();
            } else {
                showPauseUI();
            }
        } else if (currentState == 6) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                clearCompleteUI();
            } else {
                showCompleteUI();
            }
            showCover(true);
        } else if (currentState == 3) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                clearBufferingUI();
            } else {
                showBufferingUI();
            }
        }
    }

    /**
     * Hides with GONE, so the bottom bar gives up its layout space.
     */
    public void showBottomContainer(boolean bshow) {
        if (!needShowOperator) {
            return;
        }
        if (bshow) {
            bottomContainer.setVisibility(VISIBLE);
        } else {
            bottomContainer.setVisibility(GONE);
        }
    }

    public boolean isShowBottomOperator() {

        return showBottomOperator;
    }

    /**
     * Ignored entirely when operators are off, so the stored flag keeps its old value in that
     * case.
     */
    public void setShowBottomOperator(boolean showBottomOperator) {
        if (!needShowOperator) {
            return;
        }
        LogUtils.i("dubvideoplayerview", "setShowBottomOperator" + showBottomOperator);
        this.showBottomOperator = showBottomOperator;
        if (!showBottomOperator) {
            showBottomContainer(false);
        } else {
            showBottomContainer(true);
        }
        hideHint();
    }

    public void hideHint() {
        hintLayout.setVisibility(GONE);
        hintText.setVisibility(GONE);
    }

    /**
     * Only showOperator == 1 shows the operator link; any other value hides it but still installs
     * a listener that reports operatorText.
     */
    public void showHint(String text, int showOperator, final String operatorText) {
        if (showOperator == 1) {
            hintOperatorText.setVisibility(View.VISIBLE);
            hintOperatorText.setText(operatorText);
            hintOperatorText.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (videoListener != null) {
                        videoListener.onClickHintOperator(operatorText);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            hintOperatorText.setVisibility(View.GONE);
            hintOperatorText.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (videoListener != null) {
                        videoListener.onClickHintOperator(operatorText);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        hintLayout.setVisibility(VISIBLE);
        hintText.setVisibility(VISIBLE);
        hintText.setText(text);
    }

    /**
     * The cover is hidden before the needShowOperator check, so showing controls removes the cover
     * even when operators are off.
     */
    public void setAllControlsVisible(int bottomContainerVisibility, int startView) {
        showCover(false);


        if (!needShowOperator) {
            return;
        }

        if (isShowBottomOperator()) {
            bottomContainer.setVisibility(bottomContainerVisibility);
            startButton.setVisibility(startView);
        } else {
            bottomContainer.setVisibility(GONE);
            startButton.setVisibility(GONE);

        }
        LogUtils.i("dubvideoplayerview", "setAllControlsVisible ==== " + bottomContainerVisibility + ":" + startView);
    }

    /**
     * A non-empty url loads and shows the cover; an empty one hides it and leaves the previous url
     * in the image view.
     */
    public void setCover(String coverUrl) {
        if (!Utils.isStringEmpty(coverUrl)) {
            coverImage.setUrl(coverUrl);
            showCover(true);

        } else {
            showCover(false);
        }
    }

    public void showCover(boolean bShowCover) {
        LogUtils.i("xxxxxx", "showCover" + bShowCover);
        if (bShowCover) {
            coverImage.setVisibility(View.VISIBLE);
        } else {
            coverImage.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void cleanAllInfo() {
        this.endProgressAndTime();
        JCVideoPlayer.clearSavedProgress(getContext(), "");
    }

    /**
     * 处理返回键
     */
    @Override
    public boolean backPress() {
        // Returns false within 300 ms of the last full-screen switch. With a second-floor player
        // present, playback moves back to the first-floor player, or to this one if there is none.
        LogUtils.i("JCVideoPlayer", "backPress");
        if ((System.currentTimeMillis() - JCVideoPlayer.fullscreenSwitchTime) < 300) {
            return false;
        }
        if (JCVideoPlayerManager.getSecondFloor() != null) {
            JCVideoPlayer.fullscreenSwitchTime = System.currentTimeMillis();
            if (videoListener != null) {
                videoListener.onNormalScreen();
            }
            try {
                if (JCVideoPlayerManager.getFirstFloor() != null) {
                    JCVideoPlayerManager.getFirstFloor().playOnThisJcvd();
                } else {
                    playOnThisJcvd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the first-floor player is in screen 2 or 3, its floating screen is cleared, the
            // shared player released and the first floor reset; false means the caller handles
            // back itself.
            return true;
        } else if (JCVideoPlayerManager.getFirstFloor() != null &&
                (JCVideoPlayerManager.getFirstFloor().currentScreen == 2 || JCVideoPlayerManager.getFirstFloor().currentScreen == 3)) {
            JCVideoPlayer.fullscreenSwitchTime = System.currentTimeMillis();
            if (videoListener != null) {
                videoListener.onNormalScreen();
            }
            try {
                JCVideoPlayerManager.getCurrentJcvd().currentState = 0;
                JCVideoPlayerManager.getFirstFloor().clearFloatScreen();
                JCMediaManager.getInstance().releaseMediaPlayer();
                JCVideoPlayerManager.setFirstFloor(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    protected String formatDuration(long duration) {
        // Milliseconds are truncated to whole seconds, e.g. 3725000 gives "01:02:05" and 65000
        // gives "01:05"; hours appear only when non-zero, and Locale.US keeps ASCII digits.
        int totalSeconds = (int) (duration / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
        }
    }

    @Override
    public void OnAudioFocusChange(int focusChange) {
        super.OnAudioFocusChange(focusChange);
        // A brief focus loss pauses only a player in STATE_READY, and the full-screen copy, if
        // any, is also set to state 5 so its controls match.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            //短暂性丢失焦点，如来电
            SimpleExoPlayer jcPlayer = JCMediaManager.getInstance().simpleExoPlayer;
            if (jcPlayer != null) {
                if (jcPlayer.getPlaybackState() == Player.STATE_READY) {
                    jcPlayer.setPlayWhenReady(false);
                    setUiWitStateAndScreen(5);
                }
            }
            JCVideoPlayer jcVideoPlayer = JCVideoPlayerManager.getSecondFloor();
            if (jcVideoPlayer != null) {
                jcVideoPlayer.setUiWitStateAndScreen(5);
            }
            String tmpLogStr = "AUDIOFOCUS_LOSS_TRANSIENT [" + this.hashCode() + "]";
        }
    }

    @Override
    public void onPrepared() {
        LogUtils.i("JCVideoPlayer", "onPrepared  [" + this.hashCode() + "] ");
        // Only states 1 and 5 take the prepared callback; any other state returns before seeking
        // or starting the timer.
        if (currentState != 1 && currentState != 5) {
            return;
        }
        SimpleExoPlayer jcPlayer = JCMediaManager.getInstance().simpleExoPlayer;
        if (jcPlayer != null) {
            // A pending seekToInAdvance wins and is reset to -1; otherwise the saved progress for
            // this url is used, and 0 means start from the beginning.
            if (seekToInAdvance != -1) {
                jcPlayer.seekTo(seekToInAdvance);
                seekToInAdvance = -1;
            } else {
                int progress = JCUtils.getSavedProgress(getContext(), url);
                if (progress != 0) {
                    jcPlayer.seekTo(progress);
                }
            }
        }
        // setUiWitStateAndScreen(2) starts the progress timer again, but startProgressTimer
        // cancels first, so only one timer runs.
        startProgressTimer();
        setUiWitStateAndScreen(2);
        onEventAction(108);
    }
}
