/*
 * Turns a bitmap into the DetectResult form that ScanManager's callers receive: a new DetectResult
 * is created, only its bitmapResult field is set by this code, and it is forwarded.
 */
package com.galvevio.master.repository;

import android.graphics.Bitmap;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.callback.ValueCallback2;

class BitmapResultCallback implements ValueCallback2<Bitmap> {
    final ScanManager owner;
    final ValueCallback2 callback;

    BitmapResultCallback(ScanManager owner, ValueCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(Bitmap bitmap) {
        DetectResult detectResult = new DetectResult();
        detectResult.bitmapResult = bitmap;
        // With no callback, the new result is dropped.
        if (callback != null) {
            callback.accept(detectResult);
        }
    }
}
