/*
 * Handles a plain view click on the content view. onClick wraps the body in a closure for the
 * SafeAspectJ around advice, then reports the click to the analytics tracker. The body sends
 * message 283 to the observer only while the content view's scanning flag is false.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanningScreenContentView$2 implements View.OnClickListener {
    final ScannerScanningScreenContentView contentView;
    private static org.aspectj.lang.JoinPoint.StaticPart clickPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerScanningScreenContentView.java", ScannerScanningScreenContentView$2.class);
        clickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerScanningScreenContentView$2", "android.view.View", "v", "", "void"), 100);
    }

    ScannerScanningScreenContentView$2(ScannerScanningScreenContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The view becomes the join point's argument, matching the one-parameter signature
            // built into clickPart.
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new ScannerScanningScreenContentView$2$ClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; an exception skips the tracking call
            // and goes to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ScannerScanningScreenContentView$2 listener, View view, JoinPoint thisJoinPoint) {
        // Clicks made while scanning is true are ignored, and no message is sent.
        if (!listener.contentView.scanning) {
            listener.contentView.observer.handleMessage(283, null, null);
        }
    }

    // Rethrows the advice's throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
