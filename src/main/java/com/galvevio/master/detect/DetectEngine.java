/*
 * Lazily built singleton that runs camera-frame detection through the native bridge and caches the
 * two marker bitmaps passed to it. detectAsync only wraps an EngineDetectOnSubscribe, so no work
 * happens until the observable is subscribed. That worker reads the bitmaps through the locked
 * getters, resets and fills the shared reusableResult, and records successes in lastResult.
 * setContext must be called before the first detection, because the bitmap getters load assets
 * through the context.
 */
package com.galvevio.master.detect;

import android.content.Context;
import android.graphics.Bitmap;

import com.syrovo.jni.DetectResult;
import com.syrovo.jni.JniBridge;
import com.galvevio.master.utils.ImageUtil;
import com.galvevio.master.scan.ScanStateHelper;

import java.util.concurrent.locks.ReentrantLock;

import rx.Observable;

public class DetectEngine {
    DetectResult lastResult;
    private static DetectEngine instance;
    private Context context;
    private Bitmap errorBitmap;
    private Bitmap correctBitmap;
    private Bitmap placeholderBitmap = null;
    private int[] scratchBuffer = null;
    ReentrantLock errorLock = new ReentrantLock();
    ReentrantLock correctLock = new ReentrantLock();
    JniBridge bridge;
    /**
     * One result object is reused by every frame detection and every touchPoint call, so anyone
     * holding it sees it overwritten by the next call.
     */
    DetectResult reusableResult;

    private DetectEngine() {
        bridge = new JniBridge();
        reusableResult = new DetectResult();
    }

    public void setContext(Context ctx) {
        context = ctx;
    }

    public static DetectEngine getInstance() {
        if (instance == null) {
            instance = new DetectEngine();
        }

        return instance;
    }

    public synchronized DetectResult getLastResult() {
        return lastResult;
    }

    public Observable<DetectResult> detectAsync(
            byte[] imageData, int imageWidth, int imageHeight,
            double scaleX, double scaleY, int[] touchPoint) {

        return Observable.create(
                new EngineDetectOnSubscribe(this, imageHeight, imageWidth, imageData, scaleX, scaleY, touchPoint)
        );
    }

    /**
     * Loads error.png once and caches it, holding errorLock around the null check so two io-thread
     * detections cannot both decode it; later calls return the cached bitmap.
     */
    Bitmap getErrorBitmap() {
        Bitmap bitmap = null;
        errorLock.lock();

        if (errorBitmap == null) {
            errorBitmap = ImageUtil.getBitmapFromAsset(context.getApplicationContext(), "error.png");

            ScanStateHelper.check(errorBitmap);
        }

        bitmap = errorBitmap;
        errorLock.unlock();

        return bitmap;
    }

    /**
     * Same one-time load as getErrorBitmap, guarded by its own lock, so fetching one bitmap never
     * waits on the other.
     */
    Bitmap getCorrectBitmap() {
        Bitmap bitmap = null;
        correctLock.lock();

        if (correctBitmap == null) {
            correctBitmap = ImageUtil.getBitmapFromAsset(context.getApplicationContext(), "correct.png");

            ScanStateHelper.check(correctBitmap);
        }

        bitmap = correctBitmap;
        correctLock.unlock();

        return bitmap;
    }

    public boolean touchPoint(int x, int y) {
        return bridge.touchPoint(x, y, reusableResult);
    }

    public DetectResult getReusableResult() {
        return reusableResult;
    }
}
