/*
 * Runs the capture loop on the screen's thread by starting the decode thread and the camera
 * preview, then reacting to autofocus and decode messages. On a decode failure (3) it passes the
 * decode thread's handler and code 2 to CameraManager.requestPreviewFrame to ask for another
 * frame. On a success (4) it hands the Result and optional bitmap to the activity and leaves the
 * state at SUCCESS, so no further frame is requested. quitSynchronously stops the preview, tells
 * the decode thread to quit and waits for it to end.
 */
package com.sybelio.library.teacher_base_library.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sybelio.library.teacher_base_library.zxing.CameraManager;
import com.sybelio.library.teacher_base_library.zxing.view.PrimaryViewfinderResultPointCallback;

import java.util.Vector;

/**
 * This class handles all the messaging which comprises the state machine for
 * capture.
 *
 */
public final class PrimaryCaptureActivityHandler extends Handler {

    private static final String TAG = PrimaryCaptureActivityHandler.class
            .getSimpleName();

    private final DecodeActivity activity;
    private final PrimaryDecodeThread decodeThread;
    /**
     * PREVIEW keeps the autofocus loop going, while SUCCESS and DONE stop it, because message 1
     * only re-requests focus in PREVIEW.
     */
    private State state;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    public PrimaryCaptureActivityHandler(DecodeActivity activity,
                                         Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        decodeThread = new PrimaryDecodeThread(activity, decodeFormats,
                characterSet, new PrimaryViewfinderResultPointCallback(
                activity.getPrimaryViewfinderView()));
        decodeThread.start();
        // Set to SUCCESS first because restartPreview only starts requesting frames and focus when
        // the state is SUCCESS.
        state = State.SUCCESS;

        // Start ourselves capturing previews and decoding.
        CameraManager.get().startPreview();
        restartPreview();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1: // auto focus
                // When one auto focus pass finishes, start another.
                if (state == State.PREVIEW) {
                    CameraManager.get().requestAutoFocus(this, 1);
                }
                break;
            case 4: // decode succeeded
                state = State.SUCCESS;
                Bundle bundle = message.getData();
                // A missing bundle gives a null bitmap rather than a NullPointerException.
                Bitmap barcode = bundle == null ? null : (Bitmap) bundle.getParcelable(PrimaryDecodeThread.BARCODE_BITMAP_KEY);
                activity.handleDecode((Result) message.obj, barcode);
                break;
            case 3: // decode failed
                // We're decoding as fast as possible, so when one decode fails,
                // start another.
                state = State.PREVIEW;
                CameraManager.get().requestPreviewFrame(
                        decodeThread.waitForHandler(), 2);
                break;
        }
    }

    public void quitSynchronously() {
        // DONE is set before stopping, so a late autofocus message (1) does not request focus
        // again.
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message quit = Message.obtain(decodeThread.waitForHandler(),
                6);
        quit.sendToTarget();
        try {
            // Waits for the decode thread's looper to exit, and an interrupt just ends the wait
            // early.
            decodeThread.join();
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(4);
        removeMessages(3);
    }

    private void restartPreview() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.waitForHandler(),
                    2);
            CameraManager.get().requestAutoFocus(this, 1);
            activity.drawViewfinder();
        }
    }

}
