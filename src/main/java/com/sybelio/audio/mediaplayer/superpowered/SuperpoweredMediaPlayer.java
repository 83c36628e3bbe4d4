/*
 * Exposes a native audio player, loaded from the "smp" library, through a MediaPlayer-like Java
 * API. The first construction in a process reads the device's output sample rate and buffer size
 * into static fields, then each instance hands those values to createObjectNative. Later methods
 * delegate straight to a native counterpart. pause, seekTo, start and stop turn a nonzero native
 * result into IllegalStateException. Completion and error listeners are stored here and run on the
 * main thread through mainHandler. release frees the native object and resets nativeHandle to -1.
 */
package com.sybelio.audio.mediaplayer.superpowered;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.utils.ContextProvider;

import java.io.File;

public class SuperpoweredMediaPlayer {

    public interface OnCompletionListener {

        void onCompletion(SuperpoweredMediaPlayer mediaPlayer);
    }

    public interface OnErrorListener {

        void onError(SuperpoweredMediaPlayer mediaPlayer);
    }
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_ACTIVE = 1;

    /**
     * -1 marks "not yet measured". The first constructor call replaces both values, and later
     * instances reuse them.
     */
    private static int defaultSampleRate = -1;
    private static int defaultBufferSize = -1;


    static {
        // Runs once when the class loads; the native methods below are bound against this library,
        // so a missing library fails on first use of the class.
        System.loadLibrary("smp");
    }

    /**
     * Holds the value returned by createObjectNative. -1 means no native object, which release
     * checks so that a second call does nothing.
     */
    private long nativeHandle = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnCompletionListener onCompletionListener;

    private OnErrorListener onErrorListener;

    public SuperpoweredMediaPlayer() {

        if ((defaultSampleRate == -1) || (defaultBufferSize == -1)) {
            // AudioManager.getProperty exists only from API 17, so older devices go straight to
            // the 44100 Hz / 512-frame defaults.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                AudioManager audioManager = (AudioManager) ContextProvider.getApplicationContext()
                        .getSystemService(Context.AUDIO_SERVICE);
                try {
                    // getProperty returns a numeric string such as "48000", which parses to 48000.
                    // If it returns null or non-numeric text, parseInt throws and the catch falls
                    // back to 44100. Each property has its own try, so one failure does not
                    // discard the other.
                    defaultSampleRate = Integer.parseInt(audioManager.getProperty(
                            AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE));
                } catch (Exception e) {
                    defaultSampleRate = 44100;
                }
                try {
                    defaultBufferSize = Integer.parseInt(audioManager.getProperty(
                            AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER));
                } catch (Exception e) {
                    defaultBufferSize = 512;
                }
            } else {
                defaultSampleRate = 44100;
                defaultBufferSize = 512;
            }
        }
        // The native player is created with the cached values, so every instance in the process
        // uses the same sample rate and buffer size.
        nativeHandle = createObjectNative(
                defaultSampleRate,
                defaultBufferSize
        );

    }

    public void prepare() {
        prepareNative();
    }

    public void setDataSource(File file) {
        // Passes -1 for both offset and length; a null file is still ignored by the overload it
        // calls.
        setDataSource(file, -1, -1);
    }

    public void setDataSource(File file, int offset, int length) {
        // A null file returns without any native call.
        if (file != null) {
            setDataSourceNative(file.getAbsolutePath(), offset, length);
        }
    }

    public int getCurrentPosition() {
        return getCurrentPositionNative();
    }

    public int getDuration() {
        return getDurationNative();
    }

    public boolean isPlaying() {
        return isPlayingNative();
    }

    public void pause() throws IllegalStateException {
        // Any nonzero native result counts as failure, and the exception message names the method
        // that failed.
        if (pauseNative() != 0) {
            throw new IllegalStateException("SuperpoweredMediaPlayer_pause_IllegalState");
        }
    }

    public void release() {
        if (-1 != nativeHandle) {
            releaseNative();
            // Resetting the handle makes repeated release calls skip the native free.
            nativeHandle = -1;
        }
    }

    public void reset() {
        resetNative();
    }

    public void seekTo(int msec) throws IllegalStateException {
        if (seekToNative(msec) != 0) {
            throw new IllegalStateException("SuperpoweredMediaPlayer_seekTo_IllegalState");
        }
    }

    public void setLooping(boolean looping) {
        setLoopingNative(looping);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setTempo(float tempo) {
        setTempoNative(tempo);
    }

    public void setVolume(float volume) {
        setVolumeNative(volume);
    }

    public void start() throws IllegalStateException {
        if (startNative() != 0) {
            throw new IllegalStateException("SuperpoweredMediaPlayer_start_IllegalState");
        }
    }

    public void stop() throws IllegalStateException {
        if (stopNative() != 0) {
            throw new IllegalStateException("SuperpoweredMediaPlayer_stop_IllegalState");
        }
    }

    /**
     * Posts the completion callback to the main thread
     */
    private void notifyCompletion() {
        // Nothing is posted while no listener is set, so completions before
        // setOnCompletionListener are not delivered.
        if (onCompletionListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onCompletionListener.onCompletion(SuperpoweredMediaPlayer.this);
                }
            });
        }
    }

    /**
     * Posts the error callback to the main thread
     */
    private void notifyError() {
        // Posting runs the listener on the main thread whatever thread raised the error. With no
        // listener set, the error is dropped.
        if (onErrorListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onErrorListener.onError(SuperpoweredMediaPlayer.this);
                }
            });
        }
    }

    /**
     * Returns the handle stored in nativeHandle; none of the other native methods take a handle
     * argument.
     */
    private final native long createObjectNative(int samplerate, int buffersize);

    private final native void prepareNative();

    private final native void setDataSourceNative(
            String path,
            int offset,
            int length
    );

    private final native int getCurrentPositionNative();

    private final native int getDurationNative();

    private final native boolean isPlayingNative();

    private final native int pauseNative();

    private final native void releaseNative();

    private final native void resetNative();

    private final native int seekToNative(int msec);

    private final native void setLoopingNative(boolean looping);

    private final native void setTempoNative(float tempo);

    private final native void setVolumeNative(float volume);

    private final native int startNative();

    private final native int stopNative();

}
