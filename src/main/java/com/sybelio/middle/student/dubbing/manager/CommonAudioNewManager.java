package com.sybelio.middle.student.dubbing.manager;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.IEngineExtraCallBack;
import com.sybelio.library.recordengine.IRecordCallBack;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;
import com.sybelio.logger.YrLogger;

import java.io.FileInputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Records a dubbing sentence and plays recordings back. Recording is real: the microphone's PCM
 * (16 kHz, mono, 16 bit) goes to the engine's IRecordCallBack. The speech-scoring service that
 * would upload and score it is not part of the app (a plain stand-in here): after the recording
 * ends the engine reports that scoring is unavailable (error -1001).
 */
public class CommonAudioNewManager {

    private static final String TAG = "CommonAudioNewManager";
    private static final int SAMPLE_RATE = 16000;
    /** The scoring service answered no score. */
    public static final int ERROR_NO_SCORE = -1001;
    /** No permission to record. */
    public static final int ERROR_NO_PERMISSION = 30403;

    private static final CommonAudioNewManager instance = new CommonAudioNewManager();

    private final RecordEngine engine = new RecordEngine();

    public static CommonAudioNewManager getInstance() {
        return instance;
    }

    public void setAudioRecordEngine(Activity activity, IEngineCallBack callBack, IEngineExtraCallBack extraCallBack) {
        engine.callBack = callBack;
        engine.extraCallBack = extraCallBack;
    }

    public RecordEngine getAudioRecordEngine() {
        return engine;
    }

    public void clickRecordStart(String text) {
        engine.start(text);
    }

    public void clickRecordStop() {
        engine.stop(false);
    }

    public void clickRecordCancel() {
        engine.stop(true);
    }

    public void clickRecordPlayStart(String path) {
        engine.play(path);
    }

    public void clickStopPlayback(boolean notify) {
        engine.stopPlay(notify);
    }

    public void release() {
        engine.stop(true);
        engine.stopPlay(false);
    }

    /**
     * The microphone and the player behind the manager.
     */
    public static class RecordEngine {

        private IEngineCallBack callBack;
        private IEngineExtraCallBack extraCallBack;
        private IRecordCallBack recordCallBack;
        private volatile Thread recordThread;
        private volatile boolean recording;
        private final Set<Thread> cancelledThreads = Collections.synchronizedSet(new HashSet<Thread>());
        private volatile Thread playThread;
        private volatile boolean playing;

        public void setRecordCallBack(IRecordCallBack recordCallBack) {
            this.recordCallBack = recordCallBack;
        }

        synchronized void start(final String text) {
            if (recording) {
                return;
            }
            recording = true;
            recordThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    record(text);
                }
            }, TAG);
            recordThread.start();
        }

        private void record(String text) {
            int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord audioRecord = null;
            try {
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, 3200));
                audioRecord.startRecording();
                if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    throw new IllegalStateException("microphone not available");
                }
            } catch (Exception e) {
                YrLogger.e(TAG, "record: " + e);
                if (audioRecord != null) {
                    audioRecord.release();
                }
                recording = false;
                if (callBack != null) {
                    callBack.onCallBackRecordError("没有录音权限", AudioRecordStatus.RecordError, ERROR_NO_PERMISSION);
                }
                return;
            }
            if (callBack != null) {
                callBack.onCallBackRecordStart(text);
            }
            if (recordCallBack != null) {
                recordCallBack.onRecordStart();
            }
            byte[] buffer = new byte[3200];
            while (recording && recordThread == Thread.currentThread()) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    if (recordCallBack != null) {
                        recordCallBack.pcmCallBack(buffer, 0, read);
                    }
                    if (callBack != null) {
                        callBack.onCallBackAudioVolum(decibel(buffer, read));
                    }
                }
            }
            audioRecord.stop();
            audioRecord.release();
            if (cancelledThreads.remove(Thread.currentThread())) {
                if (callBack != null) {
                    callBack.onCallBackRecordCancel();
                }
                return;
            }
            if (extraCallBack != null) {
                extraCallBack.onCallBackRecordEnd();
            }
            if (callBack != null) {
                callBack.onCallBackRecordError("评分服务不可用", AudioRecordStatus.RecordError, ERROR_NO_SCORE);
            }
        }

        private static int decibel(byte[] pcm, int length) {
            double sum = 0;
            int samples = length / 2;
            for (int i = 0; i + 1 < length; i += 2) {
                short sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
                sum += sample * sample;
            }
            if (samples == 0 || sum == 0) {
                return 0;
            }
            return (int) (10 * Math.log10(sum / samples));
        }

        synchronized void stop(boolean cancel) {
            if (!recording) {
                return;
            }
            if (cancel && recordThread != null) {
                cancelledThreads.add(recordThread);
            }
            recording = false;
        }

        synchronized void play(final String path) {
            stopPlay(false);
            playing = true;
            playThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    playPcm(path);
                }
            }, TAG + "-play");
            playThread.start();
        }

        private void playPcm(String path) {
            int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioTrack track = null;
            try (FileInputStream in = new FileInputStream(path)) {
                track = new AudioTrack.Builder()
                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                        .setAudioFormat(new AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                        .setBufferSizeInBytes(Math.max(bufferSize, 3200))
                        .build();
                track.play();
                byte[] buffer = new byte[3200];
                int read;
                while (playing && playThread == Thread.currentThread() && (read = in.read(buffer)) > 0) {
                    track.write(buffer, 0, read);
                }
            } catch (Exception e) {
                YrLogger.e(TAG, "play: " + e);
            } finally {
                if (track != null) {
                    track.release();
                }
            }
            boolean notify;
            synchronized (this) {
                notify = playing && playThread == Thread.currentThread();
                if (notify) {
                    playing = false;
                }
            }
            if (notify && callBack != null) {
                callBack.onCallBackPalyRecordStop(path);
            }
        }

        synchronized void stopPlay(boolean notify) {
            boolean wasPlaying = playing;
            playing = false;
            if (notify && wasPlaying && callBack != null) {
                callBack.onCallBackPalyRecordStop("");
            }
        }
    }
}
