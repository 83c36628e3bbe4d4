/*
 * Video player screen: onCreate reads playback addresses and options from Intent extras,
 * configures TeacherVideoPlayerView, then starts playback or only prepares it lazily. Player
 * actions arrive in MyUserActionStandard, which samples the position from the shared
 * JCMediaManager ExoPlayer and broadcasts a VedioPlayState as event 1066. onPause pauses playback
 * and sends event 1072 with a pauseVideo trigger carrying true; onResume sends false after the
 * first resume. Event 1067 closes the screen; its listener is added in onCreate and removed in
 * onDestroy.
 */
package com.sybelio.teacher.audio;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.JsCustomEventMessage;
import com.sybelio.teacher.bean.VedioPlayState;
import com.sybelio.teacher.view.TeacherVideoPlayerView;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TeacherMediaPlayerActivity extends MyBaseActivity implements EventCenterManager.OnHandleEventListener {
    /**
     * EXTRA_VIDEO is used only as a fallback when KEY_PLAY_URL yields no addresses.
     */
    public static String EXTRA_VIDEO = "video";
    public static String EXTRA_COVER = "cover";
    public static String EXTRA_TITLE = "title";
    public static String EXTRA_AUTO_PLAY = "autoPlay";
    public static String EXTRA_ORIENTATION = "string_orientation";
    /**
     * 传进来的地址 为 JSONArray
     */
    public static String KEY_PLAY_URL = "key_play_url";
    public static String KEY_PLAY_NAME = "key_play_name";
    public static String KEY_PLAY_TRACK_ID = "key_play_track_id";
    /**
     * 是否可以拖拽
     **/
    public static String KEY_PLAT_SEEK_BAR = "key_seek_able";

    public static String KEY_PLAY_SAVE_PROGRESS = "key_play_save_progress";
    public static String KEY_SHOW_FULL_SCREEN = "key_show_fullscreen";
    public static String KEY_NEED_WIFI_ALERT = "key_need_nowifi_alert";
    /**
     * 是否可以多段播放
     **/
    public static String KEY_MULTIPLE_PART = "key_multiple_part";

    /**
     * The integer is passed straight to setRequestedOrientation, and only when EXTRA_ORIENTATION
     * is empty.
     */
    public static String KEY_PLAY_ORIENTATION = "key_play_orientation";
    /**
     * 进度条不可拖动时的提示
     **/
    public static String KEY_UNDRAGGABLE_TOAST = "key_unDraggableToast";
    /**
     * 是否显示mask
     **/
    public static String KEY_SHOW_MASK = "key_show_mask";
    public static String KEY_NEED_REPLAY = "key_need_replay";
    private TeacherVideoPlayerView playerView;
    /**
     * Shared by onCreate and the action callback, which looks up the current item's address by the
     * player's index.
     */
    private JSONArray urlArray;
    private boolean autoPlay;
    private boolean saveProgress = true;
    private boolean seekBarEnabled = true;//是否可拖动
    private boolean fullScreen = false;
    private boolean wifiAlert = true;
    private boolean multiplePart = false;
    private int orientation = Configuration.ORIENTATION_UNDEFINED;
    private String undraggableToast = "";
    private boolean showMask = true;
    private boolean needReplay = true;
    /**
     * Lets onResume skip its event right after onCreate, so a "not paused" event only follows a
     * real pause.
     */
    private boolean firstResume = true;

    private int currentSeconds;
    private int durationSeconds;

    public String mTrackId = "";

    private String playName = "";
    private String startTimeStamp = "";

    private String cover = "";
    private String title = "";
    private String orientationText = "";

    // 恢复的时间戳
    private long resumeTime = 0;
    // 是否正在播放
    private boolean playing = false;


    /**
     * Resets both values to 0 first, so a missing or not-playing player reports 0/0; positions are
     * truncated to whole seconds, e.g. 65900 ms gives 65. This method only sets playing to true,
     * and onEvent clears it before calling.
     */
    public void getVedioPostionStatus() {
        try {
            currentSeconds = 0;
            durationSeconds = 0;
            if (JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
                int current = (int) JCMediaManager.getInstance().simpleExoPlayer.getCurrentPosition();
                int duration = (int) JCMediaManager.getInstance().simpleExoPlayer.getDuration();
                currentSeconds = current / 1000;
                durationSeconds = duration / 1000;
                playing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {

        // Action 103 is the code MyUserActionStandard reports as unload; the screen finishes right
        // after.
        playerView.onEventAction(103);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a translucent status bar the layout draws beneath it, which is why some orientation
        // branches below push extraView down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.teacher_media_player_layout);
        playerView = (TeacherVideoPlayerView) findViewById(R.id.teacher_player_view);
        Intent intent = getIntent();
        try {


            if (getIntent() != null) {
                String playUrlJson = getIntent().getStringExtra(KEY_PLAY_URL);
                if (!TextUtils.isEmpty(playUrlJson)) {
                    // A malformed JSON string throws JSONException, handled below by the same
                    // empty-address toast and finish.
                    urlArray = new JSONArray(playUrlJson);
                }

                playName = getIntent().getStringExtra(KEY_PLAY_NAME);
                mTrackId = getIntent().getStringExtra(KEY_PLAY_TRACK_ID);
                seekBarEnabled = getIntent().getBooleanExtra(KEY_PLAT_SEEK_BAR, true);
                saveProgress = getIntent().getBooleanExtra(KEY_PLAY_SAVE_PROGRESS, true);
                fullScreen = getIntent().getBooleanExtra(KEY_SHOW_FULL_SCREEN, false);
                wifiAlert = getIntent().getBooleanExtra(KEY_NEED_WIFI_ALERT, true);
                multiplePart = getIntent().getBooleanExtra(KEY_MULTIPLE_PART, false);
                orientation = getIntent().getIntExtra(KEY_PLAY_ORIENTATION, Configuration.ORIENTATION_UNDEFINED);
                undraggableToast = getIntent().getStringExtra(KEY_UNDRAGGABLE_TOAST);
                showMask = getIntent().getBooleanExtra(KEY_SHOW_MASK, true);
                needReplay = getIntent().getBooleanExtra(KEY_NEED_REPLAY, true);

                if ((null == urlArray || 0 == urlArray.length()) && intent.hasExtra(EXTRA_VIDEO)) {
                    // 如果urlArray为空，并且intent包含原始的播放地址
                    urlArray = new JSONArray();
                    urlArray.put(intent.getStringExtra(EXTRA_VIDEO));
                }

                cover = intent.getStringExtra(EXTRA_COVER);
                title = intent.getStringExtra(EXTRA_TITLE);
                // getBooleanExtra returns the default true when the extra was stored as a string,
                // so the strings "true" and "false" are also accepted below.
                autoPlay = intent.getBooleanExtra(EXTRA_AUTO_PLAY, true);
                if (intent.hasExtra(EXTRA_AUTO_PLAY) && "true".equals(intent.getStringExtra(EXTRA_AUTO_PLAY))) {
                    autoPlay = true;
                } else if (intent.hasExtra(EXTRA_AUTO_PLAY) && "false".equals(intent.getStringExtra(EXTRA_AUTO_PLAY))) {
                    autoPlay = false;
                }
                orientationText = intent.getStringExtra(EXTRA_ORIENTATION);

                // 如果没有播放地址，提示后直接返回
                if (urlArray == null || 0 == urlArray.length()) {
                    YQZYToast.getCustomToast("视频地址不能为空").show();
                    finish();
                    return;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            YQZYToast.getCustomToast("视频地址不能为空").show();
            finish();
            return;
        }

        // resumeTime is refreshed on every onResume and is the base for the elapsed interval in
        // playCloseOrResume.
        startTimeStamp = "" + System.currentTimeMillis();
        resumeTime = System.currentTimeMillis();

        //不支持Android 4.1以下系统
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            TeacherToast.getCustomToast("手机系统版本过低,视频无法播放");
            finish();
            return;
        }

        // The text extra wins ("landscape" or "portrait"; any other text sets nothing), then the
        // integer extra, and with neither the screen is forced to landscape. The portrait and
        // integer branches offset extraView by the status-bar height.
        if (!TextUtils.isEmpty(orientationText)) {
            if (TextUtils.equals("landscape", orientationText)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (TextUtils.equals("portrait", orientationText)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams)playerView.extraView.getLayoutParams();
                lp.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            }
        } else {
            if (orientation != Configuration.ORIENTATION_UNDEFINED) {
                setRequestedOrientation(orientation);
                RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams)playerView.extraView.getLayoutParams();
                lp.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        try {
            // Multi-part mode hands every address to the player as a list; otherwise only the
            // first is played. Any exception here is swallowed, so the remaining setup still runs.
            if (multiplePart) {
                List<String> urlList = new ArrayList<String>();
                int length = urlArray.length();
                for (int i = 0; i < length; i++) {
                    urlList.add(urlArray.getString(i));
                }
                playerView.setUp(urlList, 2, playName);
            } else {
                playerView.setUp((String) urlArray.get(0), 2, playName);
            }
        } catch (Exception e) {
            //这里catch目的在于不让程序崩溃
        }

        playerView.setCoverUrl(cover);
        playerView.setTitle(title);
        playerView.setJcUserAction(new MyUserActionStandard());
        playerView.setSeekBar(seekBarEnabled);
        playerView.setVideoFullBtn(fullScreen ? View.VISIBLE : View.GONE);
        playerView.setShowMask(showMask);
        playerView.needReplay(needReplay);

        // Without auto-play the player is only put into a lazily prepared state instead of
        // starting.
        if (autoPlay) {
            playerView.start();
        } else {
            playerView.setLazyPrepared();
        }

        // Must stay paired with deleteEventListener in onDestroy; event 1067 releases all players
        // and closes this screen.
        EventCenterManager.addEventListener(1067, this);

        // The data-usage toast appears only on a mobile network and when KEY_NEED_WIFI_ALERT was
        // not set to false.
        if (NetworkUtils.isUsingMobileNetwork(this) && wifiAlert) {
            YQZYToast.getCustomToast("当前不是wifi环境，会消耗少量流量哦～").show();
        }

        if (!seekBarEnabled) {
            // Used only while dragging is disabled; the toast text comes from
            // KEY_UNDRAGGABLE_TOAST and is skipped when empty. Returning false leaves the touch
            // unconsumed, so the view's own handling still runs.
            playerView.setSeekBarOnTonchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!Utils.isStringEmpty(undraggableToast)) {
                        YQZYToast.getCustomToast(undraggableToast, true).show();
                    }
                    return false;
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != playerView) {
            playerView.removeTextureView();
        }

        EventCenterManager.deleteEventListener(1067, this);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        if (message != null) {
            // Any other event code is ignored; all players are released before finishing.
            if (message.mEvent == 1067) {
                JCVideoPlayer.releaseAllVideos();
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a backgrounded, not finishing, screen pauses the shared ExoPlayer and sets UI state
        // 5; the pause event below is sent in both cases.
        if (!isFinishing() && null != playerView) {
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
            }
            playerView.setUiWitStateAndScreen(5);
            playCloseOrResume();
        }
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1072, buildPauseEvent(true)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();

        // The first onResume follows onCreate with no earlier pause to undo, so it sends nothing.
        if (!firstResume) {
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1072, buildPauseEvent(false)));
        }
        firstResume = false;
    }

    /**
     * Computes the position in whole seconds and the seconds since the last resume, e.g. 90500 ms
     * after resumeTime gives 90.
     */
    public void playCloseOrResume() {
        final long currentTime = System.currentTimeMillis();

        int current = 0;
        if (null != playerView) {
            current = playerView.getCurrentPosition() / 1000;
        }

        final long intervelSeconds = (currentTime - resumeTime) / 1000;
    }

    /**
     * Wraps the flag as the single argument of a "pauseVideo" trigger event: true on pause, false
     * on resume.
     */
    private JsCustomEventMessage buildPauseEvent(boolean playing) {
        return JsCustomEventMessage.buildTriggerEvent("pauseVideo", new Object[]{playing});
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Maps action codes to states: 103 unload, 105 error, 3 paused, 4 start, 108 init, 109 playing
     * and 6 ended; 106, 107 and any other code report nothing.
     */
    private class MyUserActionStandard implements JCUserActionStandard {

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            // Cleared first so that only a sample taken now can report "playing"; a stale true
            // from an earlier event would let 109 report while stopped.
            playing = false;
            getVedioPostionStatus();
            VedioPlayState playState = null;
            // Unload also saves progress for this url when KEY_PLAY_SAVE_PROGRESS allows, releases
            // all players and finishes through runOnUiThread so finish runs on the main thread;
            // the unload state is still broadcast afterwards.
            if (type == 103) {
                playState = new VedioPlayState("unload", currentSeconds, durationSeconds);
                playCloseOrResume();
                if (playerView != null && saveProgress) {
                    playerView.saveProgress(url);
                }
                JCVideoPlayer.releaseAllVideos();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });

            } else if (type == 105) {
                playState = new VedioPlayState("error", currentSeconds, durationSeconds);
            } else if (type == 3) {
                playState = new VedioPlayState("paused", currentSeconds, durationSeconds);
            } else if (type == 4) {
                playState = new VedioPlayState("start", currentSeconds, durationSeconds);

            } else if (type == 106 || type == 107) {
                // 不上报状态
            } else if (type == 108) {
                playState = new VedioPlayState("init", currentSeconds, durationSeconds);

            } else if (type == 109) {
                // Type 109 reports only while the player is set to play; otherwise no event is
                // sent.
                if(playing){
                    playState = new VedioPlayState("playing", currentSeconds, durationSeconds);
                }

            } else if (type == 6) {
                playState = new VedioPlayState("ended", currentSeconds, durationSeconds);

            }
            // The reported address is the urlArray entry at the player's current index, so in
            // multi-part mode it names the part being played; any error is printed and that event
            // is dropped.
            if (playState != null && urlArray != null) {
                try {
                    playState.url = urlArray.get(playerView.getCurrentIndex()).toString();
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1066, playState));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
