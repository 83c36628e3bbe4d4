/*
 * Drives one recognizer at a time on a private HandlerThread: init, start and stop only post
 * messages, and each recognizer call runs on that thread in queue order. init() replaces the
 * recognizer and clears old messages. start(timeout) begins the dialog; after timeout milliseconds
 * it stops the dialog and reports a timeout one second later. stop() stops the dialog and reports
 * success one second later. Whichever end runs first releases and nulls the recognizer, and
 * release() nulls handler, so it must be the last call.
 */
package com.sybelio.teacher.webview.recognizer;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alibaba.idst.nui.CommonUtils;

import java.lang.ref.WeakReference;

/**
 * 在后台线程中通过Handler消息驱动语音识别流程
 */
public class AliSpeechRunner {

    public static final String TAG = "AliSpeechRunner";

    private HandlerThread thread;
    private SpeechRunnerHandler handler;
    private AliSpeechRecogizer recognizer;
    private static final int MSG_INIT = 1;
    private static final int MSG_START = 2;
    private static final int MSG_SCHEDULE_TIMEOUT = 3;
    private static final int MSG_STOP_AND_WAIT = 4;
    private static final int MSG_TIMEOUT = 5;
    private static final int MSG_STOP = 6;
    private static final int MSG_FINISH = 7;

    private Context context;

    public AliSpeechRunner(Context context) {
        this.context = context;
        thread = new HandlerThread("process_thread");
        thread.start();
        // The handler is bound to the new thread's looper, so handleMessage and every recognizer
        // call it makes run off the calling thread.
        handler = new SpeechRunnerHandler(this, thread.getLooper());
    }

    public void init(String api_key, String token, Callback callback) {
        // Messages left from an earlier session are dropped first, so they cannot act on the new
        // recognizer.
        cancelPendingMessages();
        recognizer = new AliSpeechRecogizer(context, new SessionData(api_key, token), callback);
        handler.sendEmptyMessage(MSG_INIT);
    }

    public void release() {
        if (thread != null) {
            // quit() discards queued messages, so a pending finish or timeout never runs and no
            // end callback is sent.
            thread.quit();
            thread = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (recognizer != null) {
            recognizer.release();
        }
        recognizer = null;
    }

    public void start(long timeout) {
        handler.sendEmptyMessage(MSG_START);
        // The timeout counts from this call, in milliseconds. For example, start(10000) stops the
        // dialog at about 10 s and reports a timeout at about 11 s unless an end came first.
        // stop() does not cancel it, but by then the recognizer is null and the messages do
        // nothing.
        handler.sendEmptyMessageDelayed(MSG_SCHEDULE_TIMEOUT, timeout);
    }

    public void stop() {
        handler.sendEmptyMessage(MSG_STOP);
    }

    private void cancelPendingMessages() {
        handler.removeMessages(MSG_INIT);
        handler.removeMessages(MSG_START);
        handler.removeMessages(MSG_SCHEDULE_TIMEOUT);
        handler.removeMessages(MSG_STOP_AND_WAIT);
        handler.removeMessages(MSG_TIMEOUT);
        handler.removeMessages(MSG_STOP);
        handler.removeMessages(MSG_FINISH);
    }

    public class SpeechRunnerHandler extends Handler {
        private WeakReference<AliSpeechRunner> runnerRef;

        public SpeechRunnerHandler(AliSpeechRunner runner, Looper looper) {
            super(looper);
            runnerRef = new WeakReference<>(runner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AliSpeechRunner runner = runnerRef.get();
            switch (msg.what) {
                case MSG_INIT:
                    runner.prepareAndInit();
                    break;
                case MSG_START:
                    runner.startRecognizer();
                    break;
                case MSG_SCHEDULE_TIMEOUT:
                    runner.scheduleTimeout();
                    break;
                case MSG_STOP_AND_WAIT:
                    runner.stopAndScheduleTimeout();
                    break;
                case MSG_TIMEOUT:
                    runner.handleTimeoutMessage();
                    break;
                case MSG_STOP:
                    runner.stopRecognizer();
                    break;
                case MSG_FINISH:
                    runner.finishSuccess();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 准备资源文件，并做识别的初始化
     */
    private void prepareAndInit() {
        // Assets are copied before init. A failed copy ends the session through notifyFailed
        // without initializing the engine.
        boolean assetsCopyOK = CommonUtils.copyAssetsData(context);
        if (assetsCopyOK) {
            recognizer.init();
        } else {
            notifyFailed("copy assets failed");
        }
    }

    /**
     * 开始录音
     */
    private void startRecognizer() {
        if (recognizer != null) {
            recognizer.start();
        }
    }

    /**
     * 停止录音
     */
    private void stopRecognizer() {
        // The dialog is stopped first and the finish message follows 1000 ms later, leaving time
        // for a final-result event. If none arrives, finishSuccess reports the last stored partial
        // result as success.
        if (recognizer != null) {
            recognizer.stop();
        }
        //延迟发送 MSG_FINISH 消息
        handler.sendEmptyMessageDelayed(MSG_FINISH, 1000);
    }

    private void finishSuccess() {
        notifySuccess();
    }


    private void scheduleTimeout() {
        // Goes through the queue again instead of stopping directly, so the stop runs after
        // messages already queued.
        handler.sendEmptyMessage(MSG_STOP_AND_WAIT);
    }

    private void stopAndScheduleTimeout() {
        if (recognizer != null) {
            recognizer.stop();
        }
        // A final result arriving within these 1000 ms ends the session as success, and the
        // timeout then reports nothing.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 1000);
    }

    private void handleTimeoutMessage() {
        notifyTimeout();
    }

    /**
     * notifySuccess, notifyFailed and notifyTimeout all release the engine and null recognizer, so
     * only the first end event reaches the callback and later messages do nothing.
     */
    private void notifySuccess() {
        if (recognizer != null) {
            recognizer.successfully();
            recognizer.release();
            recognizer = null;
        }
    }

    private void notifyFailed(String msg) {
        if (recognizer != null) {
            recognizer.failed(msg);
            recognizer.release();
            recognizer = null;
        }
    }

    private void notifyTimeout() {
        if (recognizer != null) {
            recognizer.timeout();
            recognizer.release();
            recognizer = null;
        }
    }

    /**
     * Receives partial text through onProgress. Once per session it then gets either onEnd, with
     * the parsed result or an error message, or onTimeout, with the last partial text.
     */
    public interface Callback {
        void onProgress(String result);

        void onEnd(boolean success, String result);

        void onTimeout(String result);
    }
}
