/*
 * Plays audio from a URL through a lazily built MediaPlayer and records AMR_NB audio from the
 * microphone through a reusable MediaRecorder. The builder-style methods return this, so setup
 * calls can be chained. A permission check makes a short trial recording with AudioRecord. A
 * Handler can poll the recorder's amplitude every 200 ms and report a decibel value to a listener.
 * release frees both the player and the recorder, and later calls build them again on demand.
 */
package com.galvevio.common.service.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;

import com.galvevio.common.utils.FileUtils;

import java.io.IOException;

public class AudioService {
    public static final String AUDIO_EXTENSION = ".amr";
    private MediaRecorder recorder;
    private Handler handler;
    private Runnable pollRunnable;
    private boolean polling;
    private MediaPlayer player;
    private OnAudioInfoUpdateListener audioInfoListener;
    private OnAmplitudeChangListener amplitudeListener;
    private String outputPath = "";

    public AudioService() {
    }

    public AudioService(String outputPath) {
        this.outputPath = outputPath;
    }

    /**
     * Builds the player only once and sets it to the music stream; later calls return without
     * changing it.
     */
    public AudioService buildAudioPlayer() {
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        return this;
    }

    /**
     * Both conditions must hold: the SD check must pass and the trial recording in canRecordAudio
     * must succeed.
     */
    public boolean checkPermission() {
        return FileUtils.isSdValid() && canRecordAudio();
    }

    public boolean isAudioPlaying() {
        return player != null ? player.isPlaying() : false;
    }

    /**
     * An empty or null URL leaves everything unchanged. Otherwise any playback is stopped and the
     * player is reset before the new source is set, so it can be used again. preparedListener
     * fires later, once prepareAsync finishes.
     */
    public AudioService prepareAudioAsync(String url, MediaPlayer.OnPreparedListener preparedListener) {
        if (TextUtils.isEmpty(url)) {
            return this;
        } else {
            if (player == null) {
                buildAudioPlayer();
            }
            stopAudioPlayer();
            player.reset();
            if (audioInfoListener != null) {
                player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The listener gets true only for MEDIA_INFO_BUFFERING_START; every other
                        // info code reports false.
                        audioInfoListener.onAudioInfoUpdated(MediaPlayer.MEDIA_INFO_BUFFERING_START == what);
                        return true;
                    }
                });
            }
            if (preparedListener != null) {
                player.setOnPreparedListener(preparedListener);
            }
            try {
                player.setDataSource(url);
            } catch (IOException e) {
                e.printStackTrace();
                // If the source can't be set, prepareAsync is skipped and the prepared listener
                // never fires.
                return this;
            }
            player.prepareAsync();
        }
        return this;
    }

    /**
     * After this both fields are null, and buildAudioPlayer or startAudioRecorder creates them
     * again.
     */
    public void release() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            player.release();
            player = null;
        }
    }

    //设置音频播放整体信息更新监听
    public AudioService setOnAudioInfoUpdateListener(OnAudioInfoUpdateListener listener) {
        this.audioInfoListener = listener;
        return this;
    }

    public void setmOnAmplitudeChangListener(OnAmplitudeChangListener mOnAmplitudeChangListener) {
        this.amplitudeListener = mOnAmplitudeChangListener;
    }

    /**
     * 开启调用者的录音器
     */
    public boolean startAudioRecorder(String audioPath) {
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        recorder.reset();
        boolean result = checkPermission();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        } catch (Exception e) {
            return false;
        }
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(audioPath);
        try {
            // A failure in prepare is logged, and start is not called after it.
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        recorder.start();
        return result;
    }

    public void stopAudioPlayer() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    /**
     * This resets the recorder without releasing it, so the next startAudioRecorder can reuse it.
     */
    public void stopRecorder() {
        if (recorder != null) {
            recorder.reset();
        }
    }

    //设置音频播放完毕回调函数
    public AudioService withCompleteAction(MediaPlayer.OnCompletionListener listener) {
        if (player == null) {
            buildAudioPlayer();
        }
        if (listener != null) {
            player.setOnCompletionListener(listener);
        }
        return this;
    }

    public interface OnAudioInfoUpdateListener {
        void onAudioInfoUpdated(boolean isBuffering);
    }

    public interface OnAmplitudeChangListener {
        void onChanged(int value, double Db);
    }

    public interface OnPlayerBufferingUpdateListener {
        void onBufferingUpdate();
    }

    /**
     * The Handler binds to the looper of the calling thread. The runnable calls updateAmplitude
     * only while polling is true, so setting polling to false ends the 200 ms loop on the next
     * run.
     */
    private void initPolling() {
        handler = new Handler();
        polling = true;
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                if (polling) {
                    updateAmplitude();
                }
            }
        };
    }

    /**
     * Scales the peak amplitude down by 600 and turns it into decibels. For example, a peak of
     * 6000 gives value 10 and DB = 20·log10(10) = 20, which is over 3, so the listener gets (20,
     * 1.0). A value of 1 or less leaves DB at 0, so no callback is made. The next poll is queued
     * on each call, as long as the recorder exists.
     */
    private void updateAmplitude() {
        if (recorder != null) {
            int value = recorder.getMaxAmplitude() / 600;
            int DB = 0;//分贝
            if (value > 1) {
                DB = (int) (20 * Math.log10(value));
            }
            handler.postDelayed(pollRunnable, 200);
            if (DB > 3) {
                if (amplitudeListener != null) {
                    amplitudeListener.onChanged(DB, Math.log10(value));
                }
            }
        }
    }

    // 试着录音，以判断是否拥有录音权限
    private boolean canRecordAudio() {

        AudioRecord recorder = null;
        boolean isPermision = true;
        try {
            int sampleRateInHz = 44100;          //设置采样率
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;    //单通道
            int audioFormat = AudioFormat.ENCODING_DEFAULT;
            int bufferSize = 44100;
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRateInHz, channelConfig, audioFormat, bufferSize);
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED)
                isPermision = false;

            recorder.startRecording();
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
                isPermision = false;
            }
            recorder.stop();
        } catch (Exception e) {
            isPermision = false;
        }finally {
            if (recorder!=null){
                recorder.release();
            }
        }
        return isPermision;
    }
}
