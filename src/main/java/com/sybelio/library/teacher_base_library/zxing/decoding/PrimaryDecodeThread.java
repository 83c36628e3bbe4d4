/*
 * Runs a looper thread that owns the decode handler and hands that handler to other threads once
 * it exists. The constructor fixes the decode hints: formats, an optional character set and the
 * result point callback. run creates the handler on this thread and releases a latch, and
 * waitForHandler blocks callers until that happens. If the thread is never started, waitForHandler
 * blocks until it is interrupted.
 */
package com.sybelio.library.teacher_base_library.zxing.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * This thread does all the heavy lifting of decoding the images.
 */
@QVMProtect
final class PrimaryDecodeThread extends Thread {

    /**
     * Bundle key under which the decode handler stores the cropped greyscale bitmap and the
     * capture handler reads it.
     */
    public static final String BARCODE_BITMAP_KEY = "barcode_bitmap";

    private final DecodeActivity activity;
    private final Hashtable<DecodeHintType, Object> decodeHints;
    private Handler handler;
    private final CountDownLatch handlerLatch;

    PrimaryDecodeThread(DecodeActivity activity,
                        Vector<BarcodeFormat> decodeFormats, String characterSet,
                        ResultPointCallback resultPointCallback) {

        this.activity = activity;
        handlerLatch = new CountDownLatch(1);

        decodeHints = new Hashtable<DecodeHintType, Object>(3);

        // The prefs can't change while the thread is running, so pick them up
        // once here.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            // With no formats given, the one-dimensional, QR code and Data Matrix format sets from
            // PrimaryDecodeFormatManager are all tried, in a new Vector that replaces the null or
            // empty argument.
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.addAll(PrimaryDecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(PrimaryDecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(PrimaryDecodeFormatManager.DATA_MATRIX_FORMATS);
        }
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            decodeHints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }

        decodeHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
                resultPointCallback);
    }

    Handler waitForHandler() {
        try {
            // An interrupt ends the wait early, in which case handler may still be null.
            handlerLatch.await();
        } catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new PrimaryDecodeHandler(activity, decodeHints);
        handlerLatch.countDown();
        Looper.loop();
    }

}
