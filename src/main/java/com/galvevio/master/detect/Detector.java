/*
 * Singleton front end for two detection paths. detectFrame runs a camera frame through
 * DetectEngine on an io thread and reports to one stored DetectCallback on the main thread,
 * dropping frames while busy. runDetection loads a stored scan image and runs
 * ScannerDetectOnSubscribe, reporting through ValueCallback2 handlers on the main thread. init
 * must run first, because the scanner path uses the marker bitmaps it loads.
 */
package com.galvevio.master.detect;

import android.content.Context;
import android.graphics.Bitmap;

import com.syrovo.jni.DetectResult;
import com.syrovo.jni.JniBridge;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.utils.ImageUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Detector {
    DetectCallback callback;
    private static Detector instance;
    static final String TAG = Detector.class.getSimpleName();
    JniBridge bridge;
    private Context context;
    Bitmap correctBitmap;
    Bitmap errorBitmap;
    /**
     * Set by DetectorSubscriber.onStart and cleared on completion or error. Rx calls onStart
     * inside subscribe on the caller's thread, so busy is already true when detectFrame returns.
     */
    boolean busy;

    public Detector() {
        busy = false;
        bridge = new JniBridge();
    }

    public void init(Context context) {
        this.context = context;

        Context appContext = this.context.getApplicationContext();
        errorBitmap = ImageUtil.getBitmapFromAsset(appContext, "error.png");
        correctBitmap = ImageUtil.getBitmapFromAsset(appContext, "correct.png");
    }

    public static Detector getInstance() {
        if (instance == null) {
            instance = new Detector();
        }

        return instance;
    }

    public void detectFrame(byte[] data, int width, int height, double widthRatio, double heightRatio, int[] touchPoint, DetectCallback callback) {
        // A frame that arrives while a detection is in flight is dropped without any callback, and
        // the stored callback is replaced only when a new detection starts.
        if (!busy) {
            this.callback = callback;

            DetectorSubscriber subscriber = new DetectorSubscriber(this);
            DetectEngine.getInstance().detectAsync(data, width, height, widthRatio, heightRatio, touchPoint)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    /**
     * Plain scan: the inner points and answers are passed as null, so ScannerDetectOnSubscribe
     * calls scannerDetect instead of restoreDetect.
     */
    public void scanAndDetect(String barcode, int pageNo, int currentIndex, int[] touchPoint, ValueCallback2<DetectResult> successCallback, ValueCallback2<DetectResult> errorCallback) {
        runDetection(barcode, pageNo, currentIndex, touchPoint, null, null, successCallback, errorCallback);
    }

    public void runDetection(String barCode, int pageNo, int index, int[] outPoint, int[] inPoint, boolean[] answer, ValueCallback2<DetectResult> successCallback, ValueCallback2<DetectResult> errorCallback) {
        DetectCallbackSubscriber subscriber = new DetectCallbackSubscriber(this, errorCallback, successCallback);

        Observable.create(
                new ScannerDetectOnSubscribe(this, barCode, pageNo, index, inPoint, outPoint, answer)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Uses this detector's own JniBridge and fills the caller's outResult, not DetectEngine's
     * shared result.
     */
    public boolean checkTouchPoint(int x, int y, DetectResult outResult) {
        return bridge.touchPoint(x, y, outResult);
    }
}
