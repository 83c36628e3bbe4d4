package com.sybelio.exoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The base of the app's video players. A subclass inflates its layout in init and fills the view
 * fields; this class plays the url on the shared JCMediaManager player, moves through the states
 * (CURRENT_STATE_*), keeps the progress bar and times up to date, opens a full-screen copy of
 * itself and reports what happens to the JCUserAction set on it.
 */
public abstract class JCVideoPlayer extends FrameLayout
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    public static final int SCREEN_WINDOW_TINY = 3;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Whether a start tap may play a remote video over mobile data. */
    public static boolean allowNonWifiPlay;
    /** When full screen was last opened or closed; a back press within 300 ms of it is ignored. */
    public static long fullscreenSwitchTime;

    private static final int FULLSCREEN_ID = View.generateViewId();
    private static int orientationBeforeFullscreen = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private static final AudioManager.OnAudioFocusChangeListener AUDIO_FOCUS_LISTENER =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
                    if (current != null) {
                        current.OnAudioFocusChange(focusChange);
                    }
                }
            };

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen;
    public String url = "";
    protected Object[] objects = new Object[0];
    /** Where onPrepared seeks to (ms) instead of the saved position; -1 for none. */
    public int seekToInAdvance = -1;
    /** Picks the layout of the seek overlay in CommonVideoPlayerTouth (2: the person's layout). */
    protected int personPrefix;

    public ImageView startButton;
    public ImageView fullscreenButton;
    public SeekBar progressBar;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    public ViewGroup bottomContainer;
    public ViewGroup surfaceContainer;
    public ViewGroup topContainer;
    public ViewGroup middleContainer;

    protected int screenWidth;
    protected int screenHeight;
    protected AudioManager audioManager;
    protected Handler handler;
    protected Timer progressTimer;
    /** Set while a touch drags the position or the volume, so the touch is no tap. */
    protected boolean changingPosition;
    protected boolean changingVolume;

    protected JCUserAction jcUserAction;
    protected JCErrorAction jcErrorAction;
    private int lastReportedSecond = -1;

    public JCVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        handler = new Handler();
    }

    public void setUp(String url, int screen, Object... objects) {
        this.url = url == null ? "" : url;
        this.currentScreen = screen;
        this.objects = objects == null ? new Object[0] : objects;
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
    }

    public void setJcUserAction(JCUserAction jcUserAction) {
        this.jcUserAction = jcUserAction;
    }

    public void setJcErrorAction(JCErrorAction jcErrorAction) {
        this.jcErrorAction = jcErrorAction;
    }

    /** Reports type with the objects given to setUp. */
    public void onEvent(int type) {
        onEventAction(type, objects);
    }

    public void onEventAction(int type, Object... objects) {
        if (jcUserAction != null) {
            jcUserAction.onEvent(type, url, currentScreen, objects == null ? new Object[0] : objects);
        }
    }

    public void setUiWitStateAndScreen(int state) {
        currentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                break;
            case CURRENT_STATE_PREPARING:
                endProgressAndTime();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                startProgressTimer();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                progressBar.setProgress(100);
                currentTimeTextView.setText(totalTimeTextView.getText());
                break;
        }
    }

    /** This player takes the media: every other player goes back to normal. */
    public void prepareMediaPlayer() {
        JCVideoPlayer first = JCVideoPlayerManager.getFirstFloor();
        JCVideoPlayer second = JCVideoPlayerManager.getSecondFloor();
        if (second != null && second != this) {
            second.onCompletion();
            (first != null ? first : second).clearFloatScreen();
        }
        if (first != null && first != this) {
            first.onCompletion();
        }
        JCVideoPlayerManager.setFirstFloor(this);
        startMedia();
    }

    /** Prepares on this player and leaves the floors as they are (the full-screen copy plays on). */
    public void prepareMediaPlayerSec() {
        if (JCVideoPlayerManager.getFirstFloor() != this && JCVideoPlayerManager.getSecondFloor() != this) {
            JCVideoPlayerManager.setFirstFloor(this);
        }
        startMedia();
    }

    private void startMedia() {
        JCMediaManager manager = JCMediaManager.getInstance();
        if (manager.textureView != null && manager.textureView.getParent() != null) {
            ((ViewGroup) manager.textureView.getParent()).removeView(manager.textureView);
        }
        manager.textureView = new FitTextureView(getContext().getApplicationContext());
        addTextureView();
        if (audioManager != null) {
            audioManager.requestAudioFocus(AUDIO_FOCUS_LISTENER, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        setUiWitStateAndScreen(CURRENT_STATE_PREPARING);
        manager.prepare(getContext(), url);
    }

    private void addTextureView() {
        TextureView textureView = JCMediaManager.getInstance().textureView;
        if (textureView == null || surfaceContainer == null) {
            return;
        }
        if (textureView.getParent() != null) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
        }
        surfaceContainer.addView(textureView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
        if (player != null) {
            player.setVideoTextureView(textureView);
        }
    }

    public void removeTextureView() {
        TextureView textureView = JCMediaManager.getInstance().textureView;
        if (textureView != null && surfaceContainer != null && textureView.getParent() == surfaceContainer) {
            surfaceContainer.removeView(textureView);
        }
    }

    /** The video's size is known: the texture view lays itself out again at the video's aspect. */
    void fitTextureView() {
        TextureView textureView = JCMediaManager.getInstance().textureView;
        if (textureView != null) {
            textureView.requestLayout();
        }
    }

    public void onPrepared() {
        if (currentState != CURRENT_STATE_PREPARING && currentState != CURRENT_STATE_PAUSE) {
            return;
        }
        SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
        if (player != null) {
            if (seekToInAdvance != -1) {
                player.seekTo(seekToInAdvance);
                seekToInAdvance = -1;
            } else {
                int progress = JCUtils.getSavedProgress(getContext(), url);
                if (progress != 0) {
                    player.seekTo(progress);
                }
            }
        }
        setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
        onEventAction(108);
    }

    public void onAutoCompletion() {
        // A finished video starts from the beginning next time.
        JCUtils.saveProgress(getContext(), url, 0);
        onEvent(6);
        dismissVolumeDialog();
        dismissProgressDialog();
        setUiWitStateAndScreen(CURRENT_STATE_AUTO_COMPLETE);
    }

    public void onError(int what, Throwable error) {
        setUiWitStateAndScreen(CURRENT_STATE_ERROR);
        onEventAction(105, what);
        if (jcErrorAction != null) {
            jcErrorAction.onError("onPlayerError", String.valueOf(error.getMessage()), error);
        }
    }

    /** Back to the normal state, without the video surface: another player took the media. */
    public void onCompletion() {
        cancelProgressTimer();
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        removeTextureView();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(AUDIO_FOCUS_LISTENER);
        }
    }

    public void OnAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            releaseAllVideos();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
            if (player != null && currentState == CURRENT_STATE_PLAYING) {
                player.setPlayWhenReady(false);
                setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
            }
        }
    }

    public static void releaseAllVideos() {
        JCVideoPlayerManager.completeAll();
        JCMediaManager.getInstance().releaseMediaPlayer();
    }

    public void startProgressTimer() {
        cancelProgressTimer();
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE
                        || currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setTextAndProgress();
                            // While playing, each new second of the position is reported (109).
                            int second = getCurrentPosition() / 1000;
                            if (currentState == CURRENT_STATE_PLAYING && second != lastReportedSecond) {
                                lastReportedSecond = second;
                                onEvent(109);
                            }
                        }
                    });
                }
            }
        }, 0, 300);
    }

    public void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    public void setTextAndProgress() {
        int position = getCurrentPosition();
        int duration = getDuration();
        int progress = duration > 0 ? (int) ((long) position * 100 / duration) : 0;
        SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
        setProgressAndTime(progress, player != null ? player.getBufferedPercentage() : 0, position, duration);
    }

    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        progressBar.setProgress(progress);
        progressBar.setSecondaryProgress(secProgress);
        currentTimeTextView.setText(JCUtils.stringForTime(currentTime));
        totalTimeTextView.setText(JCUtils.stringForTime(totalTime));
    }

    public void endProgressAndTime() {
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        currentTimeTextView.setText(JCUtils.stringForTime(0));
        totalTimeTextView.setText(JCUtils.stringForTime(0));
    }

    /** The position in ms while the media is loaded on this player, else 0. */
    public int getCurrentPosition() {
        SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
        if (player == null) {
            return 0;
        }
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE
                || currentState == CURRENT_STATE_PLAYING_BUFFERING_START
                || currentState == CURRENT_STATE_AUTO_COMPLETE) {
            return (int) player.getCurrentPosition();
        }
        return 0;
    }

    /** The duration in ms, 0 while unknown. */
    public int getDuration() {
        SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
        if (player == null) {
            return 0;
        }
        long duration = player.getDuration();
        return duration < 0 ? 0 : (int) duration;
    }

    public void saveProgress(String url) {
        JCUtils.saveProgress(getContext(), url, getCurrentPosition());
    }

    /** Forgets the saved position of url; an empty url forgets all of them. */
    public static void clearSavedProgress(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            context.getSharedPreferences(JCUtils.PROGRESS_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        } else {
            JCUtils.saveProgress(context, url, 0);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            currentTimeTextView.setText(JCUtils.stringForTime(getDuration() * progress / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelProgressTimer();
        ViewParent parent = getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            parent = parent.getParent();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        onEvent(5);
        ViewParent parent = getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
            parent = parent.getParent();
        }
        SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
        if (player != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            player.seekTo((long) getDuration() * seekBar.getProgress() / 100);
        }
        startProgressTimer();
    }

    /** Opens a copy of this player over the whole window, which takes over the video (second floor). */
    public void startWindowFullscreen() {
        Activity activity = scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        hideSupportActionBar(activity);
        ViewGroup content = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        removeTextureView();
        try {
            JCVideoPlayer fullPlayer = getClass().getConstructor(Context.class).newInstance(getContext());
            fullPlayer.setId(FULLSCREEN_ID);
            content.addView(fullPlayer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            fullPlayer.setUp(url, SCREEN_WINDOW_FULLSCREEN, objects);
            fullPlayer.setJcUserAction(jcUserAction);
            fullPlayer.setUiWitStateAndScreen(currentState);
            fullPlayer.addTextureView();
            JCVideoPlayerManager.setSecondFloor(fullPlayer);
            orientationBeforeFullscreen = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            fullscreenSwitchTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Takes the video back from the full-screen copy, in the copy's state, and closes the copy. */
    public void playOnThisJcvd() {
        JCVideoPlayer second = JCVideoPlayerManager.getSecondFloor();
        if (second != null) {
            currentState = second.currentState;
            second.cancelProgressTimer();
            second.removeTextureView();
        }
        clearFloatScreen();
        addTextureView();
        setUiWitStateAndScreen(currentState);
        setTextAndProgress();
    }

    /** Removes the full-screen copy from the window and gives the window its bars and orientation back. */
    public void clearFloatScreen() {
        Activity activity = scanForActivity(getContext());
        if (activity != null) {
            if (activity instanceof AppCompatActivity) {
                ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                }
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewGroup content = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
            View fullPlayer = content.findViewById(FULLSCREEN_ID);
            if (fullPlayer != null) {
                content.removeView(fullPlayer);
                activity.setRequestedOrientation(orientationBeforeFullscreen);
            }
        }
        JCVideoPlayerManager.setSecondFloor(null);
    }

    /** Leaves full screen; false when there is none to leave, or it was switched within 300 ms. */
    public boolean backPress() {
        if (System.currentTimeMillis() - fullscreenSwitchTime < 300) {
            return false;
        }
        JCVideoPlayer first = JCVideoPlayerManager.getFirstFloor();
        if (JCVideoPlayerManager.getSecondFloor() != null) {
            fullscreenSwitchTime = System.currentTimeMillis();
            (first != null ? first : this).playOnThisJcvd();
            return true;
        } else if (first != null && (first.currentScreen == SCREEN_WINDOW_FULLSCREEN
                || first.currentScreen == SCREEN_WINDOW_TINY)) {
            fullscreenSwitchTime = System.currentTimeMillis();
            JCVideoPlayerManager.getCurrentJcvd().onCompletion();
            first.clearFloatScreen();
            JCMediaManager.getInstance().releaseMediaPlayer();
            JCVideoPlayerManager.setFirstFloor(null);
            return true;
        }
        return false;
    }

    public static void hideSupportActionBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.hide();
            }
        }
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // Overlays of the touch gestures (seek, volume, brightness): a player that shows them overrides these.

    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    public void dismissProgressDialog() {
    }

    public void showVolumeDialog(float deltaY, int volumePercent) {
    }

    public void dismissVolumeDialog() {
    }

    public void showBrightnessDialog(int brightnessPercent) {
    }

    public void dismissBrightnessDialog() {
    }

    /** Lays the video out as large as fits its container, at the video's aspect ratio. */
    static class FitTextureView extends TextureView {

        FitTextureView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int videoWidth = JCMediaManager.getInstance().videoWidth;
            int videoHeight = JCMediaManager.getInstance().videoHeight;
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
                if ((long) videoWidth * height > (long) width * videoHeight) {
                    height = (int) ((long) width * videoHeight / videoWidth);
                } else {
                    width = (int) ((long) height * videoWidth / videoHeight);
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
