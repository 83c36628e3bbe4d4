/*
 * Performs one camera-frame detection when the observable from DetectEngine.detectAsync is
 * subscribed. It fetches the engine's marker bitmaps, resets the engine's shared result, runs the
 * native detect with the frame, scales and touch point, then logs and tracks the attempt. A
 * nonzero result code becomes a DetectException delivered through onError. A zero code stores the
 * result as the engine's lastResult, tracks cost and success, and emits the result followed by
 * completion.
 */
package com.galvevio.master.detect;

import android.graphics.Bitmap;
import android.util.Log;

import com.syrovo.jni.DetectResult;
import com.galvevio.master.scan.ScanStateHelper;
import com.galvevio.master.service.analytics.AnalyticsManager;

import rx.Observable;
import rx.Subscriber;

class EngineDetectOnSubscribe implements Observable.OnSubscribe {
    final DetectEngine engine;
    final int paramWidth;
    final int paramHeight;
    final byte[] imageData;
    final double scaleX;
    final double scaleY;
    final int[] pointId;

    /**
     * Takes height before width, matching the argument order in detectAsync; swapping them would
     * hand the native detect transposed dimensions.
     */
    EngineDetectOnSubscribe(
            DetectEngine engine,
            int paramHeight,
            int paramWidth,
            byte[] imageData,
            double scaleX,
            double scaleY,
            int[] pointId) {

        this.engine = engine;
        this.paramHeight = paramHeight;
        this.paramWidth = paramWidth;
        this.imageData = imageData;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pointId = pointId;
    }

    @Override
    public void call(Object o) {
        detect((Subscriber) o);
    }

    public void detect(final Subscriber<? super DetectResult> subscriber) {
        long beginTime = System.currentTimeMillis();

        int height = this.paramHeight;
        int width = this.paramWidth;
        Bitmap correct = this.engine.getCorrectBitmap();
        Bitmap error = this.engine.getErrorBitmap();

        ScanStateHelper.check(correct);
        ScanStateHelper.check(error);

        boolean slowDevice = !DeviceWhitelist.getInstance().isCurrentDeviceSupported();

        // Reset before each native call because the engine reuses one result object for every
        // frame and every touchPoint call.
        engine.reusableResult.reset();
        engine.bridge.detect(
                this.imageData,
                this.paramWidth,
                this.paramHeight,
                this.scaleX,
                this.scaleY,
                correct,
                error,
                this.pointId,
                slowDevice,
                engine.reusableResult
        );

        // elapsed covers the bitmap fetch and the native detect, and is reported to analytics only
        // on success.
        long elapsed = System.currentTimeMillis() - beginTime;
        Log.e("jdetect", "result code: " + engine.reusableResult.resultCode);

        DetectResult result = engine.reusableResult;

        AnalyticsManager.getInstance().getScanTracker().trackScanImage();

        // The emitted object is the engine's shared result, so a subscriber that keeps it will see
        // later frames overwrite it.
        if (result.resultCode != 0) {
            Log.w("jdetect", "scan fail: " + result.getErrorMsg());
            subscriber.onError(new DetectException(result.getErrorMsg(), result));
        } else {
            Log.d("jdetect", "scan successfully with id: " + result.getId());

            synchronized (this) {
                engine.lastResult = result;
            }

            AnalyticsManager.getInstance().getScanTracker().trackScanCost(elapsed);
            AnalyticsManager.getInstance().getScanTracker().reportSuccess();
            subscriber.onNext(result);
            subscriber.onCompleted();
        }
    }
}
