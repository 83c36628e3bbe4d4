package com.sybelio.exoplayer;

import android.content.Context;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * The one media player all video players share. The player on screen (JCVideoPlayerManager's
 * current one) shows the video on textureView and gets the player's callbacks: prepared, buffering,
 * completion and error.
 */
public class JCMediaManager implements Player.Listener {

    private static JCMediaManager instance;

    public SimpleExoPlayer simpleExoPlayer;
    /** The view the video is drawn on; it moves between the normal and the full-screen player. */
    public TextureView textureView;
    public int videoWidth;
    public int videoHeight;

    private boolean prepared;

    public static synchronized JCMediaManager getInstance() {
        if (instance == null) {
            instance = new JCMediaManager();
        }
        return instance;
    }

    /** Releases the player before, then loads url and plays it as soon as it is ready. */
    public void prepare(Context context, String url) {
        releaseMediaPlayer();
        prepared = false;
        videoWidth = 0;
        videoHeight = 0;
        simpleExoPlayer = new SimpleExoPlayer.Builder(context.getApplicationContext()).build();
        simpleExoPlayer.addListener(this);
        if (textureView != null) {
            simpleExoPlayer.setVideoTextureView(textureView);
        }
        simpleExoPlayer.setMediaItem(MediaItem.fromUri(url));
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.prepare();
    }

    public void releaseMediaPlayer() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.removeListener(this);
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
        if (current == null) {
            return;
        }
        if (state == Player.STATE_READY) {
            if (!prepared) {
                prepared = true;
                current.onPrepared();
            } else if (current.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING_BUFFERING_START) {
                current.setUiWitStateAndScreen(simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady()
                        ? JCVideoPlayer.CURRENT_STATE_PLAYING : JCVideoPlayer.CURRENT_STATE_PAUSE);
            }
        } else if (state == Player.STATE_BUFFERING) {
            if (prepared && current.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING) {
                current.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PLAYING_BUFFERING_START);
                // 107: playback stopped to buffer.
                current.onEventAction(107);
            }
        } else if (state == Player.STATE_ENDED) {
            current.onAutoCompletion();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
        if (current != null) {
            current.onError(error.type, error);
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        videoWidth = videoSize.width;
        videoHeight = videoSize.height;
        JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
        if (current != null) {
            current.fitTextureView();
        }
    }
}
