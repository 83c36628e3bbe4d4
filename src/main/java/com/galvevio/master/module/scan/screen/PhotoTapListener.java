/*
 * Turns a single tap on the check view's photo into a message for the view's observer. The two tap
 * ratios are scaled to integers, put in a pooled Cargo and sent with code 264. onSingleTap boxes
 * the floats, builds a join point and hands a PhotoTapListenerClosure to SafeAspectJ's around
 * advice, which reaches onSingleTapBody when it runs the closure.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.base.component.PhotoView;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PhotoTapListener implements PhotoView.OnSingleTapListener {
    final ScanResultCheckScreenContentView contentView;

    PhotoTapListener(ScanResultCheckScreenContentView contentView) {
        this.contentView = contentView;
    }

    static final void onSingleTapBody(PhotoTapListener photoTapListener, float imageRatioX, float imageRatioY, JoinPoint photoTapJoinPoint) {
        // The Cargo comes from Cargo.obtain and is handed back with release after the observer
        // call; if handleMessage throws, the release is skipped.
        Cargo data = Cargo.obtain();
        // The ratios are scaled to integers. For example, imageRatioX = 0.5 gives 500 under key
        // 80, and imageRatioY = 0.25 gives 361 under key 81.
        data.put(80, (int) (1000 * imageRatioX));
        // X and Y use different factors, 1000 and 1444, and the int cast truncates toward zero.
        // For example, imageRatioY = 0.9999 gives 1443.8556, which is stored as 1443.
        data.put(81, (int) (1444 * imageRatioY));
        photoTapListener.contentView.observer.handleMessage(264, data, null);
        data.release();
    }

    private static JoinPoint.StaticPart onSingleTapJoinPoint;

    // Runs the tap handling through the DebugLog aspect
    @Override
    public void onSingleTap(float imageRatioX, float imageRatioY) {
        try {
            JoinPoint onSingleTapJoinPoint0 = Factory.makeJP(onSingleTapJoinPoint, this, this, Conversions.floatObject(imageRatioX), Conversions.floatObject(imageRatioY));
            SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoTapListenerClosure(new Object[]{this, Conversions.floatObject(imageRatioX), Conversions.floatObject(imageRatioY), onSingleTapJoinPoint0}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        Factory factory = new Factory("ScanResultCheckScreenContentView.java", PhotoTapListener.class);
        onSingleTapJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSingleTap", "com.galvevio.master.module.scan.screen.ScanResultCheckScreenContentView$1", "float:float", "imageRatioX:imageRatioY", "", "void"), 131);
    }
}
