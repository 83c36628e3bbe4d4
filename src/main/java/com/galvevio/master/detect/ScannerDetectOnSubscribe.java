/*
 * Runs detection on a stored scan image when the observable from Detector.runDetection is
 * subscribed. It loads the bitmap for the barcode, page and index; if the image is missing, it
 * fails with a plain Exception. Otherwise it runs either a plain native scan or a restore that
 * also takes inner points and previous answers. The output goes into a fresh DetectResult, and the
 * attempt is tracked. A nonzero result code is reported as a DetectException; otherwise the result
 * is emitted and the stream completes.
 */
package com.galvevio.master.detect;

import android.graphics.Bitmap;
import android.util.Log;

import com.syrovo.jni.DetectResult;
import com.galvevio.master.scan.ScanStateHelper;
import com.galvevio.master.service.analytics.AnalyticsManager;
import com.galvevio.master.service.storage.StorageManager;

import rx.Observable;
import rx.Subscriber;

class ScannerDetectOnSubscribe implements Observable.OnSubscribe {
    final int[] in;
    final String barCode;
    final boolean[] answer;
    final Detector detector;
    final int pageNo;
    final int index;
    final int[] out;

    ScannerDetectOnSubscribe(Detector detector, String barCode, int pageNo, int index, int[] in, int[] out, boolean[] answer) {
        this.detector = detector;
        this.barCode = barCode;
        this.pageNo = pageNo;
        this.index = index;
        this.in = in;
        this.out = out;
        this.answer = answer;
    }

    @Override
    public void call(Object o) {
        detect((Subscriber) o);
    }

    public void detect(final Subscriber<? super DetectResult> subscriber) {
        Bitmap image = StorageManager.getInstance().loadBitmap(barCode, pageNo, index);

        // This plain Exception reaches DetectCallbackSubscriber, which then hands null to the
        // error handler.
        if (image == null) {
            Log.d("SXD", Detector.TAG + "--parseScannerResult++加载扫描图片失败");
            subscriber.onError(new Exception());
        } else {
            long begin = System.currentTimeMillis();

            // These bitmaps are loaded only by Detector.init, so this path depends on init having
            // run first.
            ScanStateHelper.check(detector.correctBitmap);
            ScanStateHelper.check(detector.errorBitmap);

            boolean slowDevice = !DeviceWhitelist.getInstance().isCurrentDeviceSupported();
            int width = image.getWidth();
            int height = image.getHeight();
            Log.d("SXD", Detector.TAG + "--detect++:,width:" + width + ",height:" + height);

            // Unlike the engine's shared result, each call gets its own object, so separate scans
            // and the subscribers that keep their results never share state.
            DetectResult result = new DetectResult();

            // Without inner points a plain scan is run, otherwise the previous answers are restored
            if (this.in == null) {
                detector.bridge.scannerDetect(image, width, height, this.detector.correctBitmap, this.detector.errorBitmap, this.out, slowDevice, result);
            } else {
                detector.bridge.restoreDetect(image, width, height, this.detector.correctBitmap, this.detector.errorBitmap, this.out, this.in, this.answer, slowDevice, result);
            }

            // cost spans only the native call and is reported to analytics only on success.
            long cost = System.currentTimeMillis() - begin;
            AnalyticsManager.getInstance().getScanTracker().trackScanImage();

            if (result.resultCode != 0) {
                Log.d("SXD", Detector.TAG + "--detect++失败:" + result.getErrorMsg());
                subscriber.onError(new DetectException(result.getErrorMsg(), result));
            } else {
                Log.d("SXD", Detector.TAG + "--detect++成功：" + result.getId());
                AnalyticsManager.getInstance().getScanTracker().trackScanCost(cost);
                AnalyticsManager.getInstance().getScanTracker().reportSuccess();
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }
    }
}
