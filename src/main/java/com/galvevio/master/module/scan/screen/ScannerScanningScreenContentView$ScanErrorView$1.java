/*
 * Click listener owned by a ScanErrorView. Its body reaches the content view through
 * scanErrorView.contentView and sends message 235 only when scanning is false. onClick hands
 * {this, view, joinPoint} in a ClickClosure to the SafeAspectJ around advice. If the advice
 * returns normally, onClick then reports the click to the analytics tracker.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanningScreenContentView$ScanErrorView$1 implements View.OnClickListener {
    final ScannerScanningScreenContentView.ScanErrorView scanErrorView;
    private static org.aspectj.lang.JoinPoint.StaticPart clickPart = null;

    static {
        // Fills clickPart when the class loads, before any onClick can call makeJP with it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerScanningScreenContentView.java", ScannerScanningScreenContentView$ScanErrorView$1.class);
        clickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerScanningScreenContentView$ScanErrorView$1", "android.view.View", "v", "", "void"), 864);
    }

    ScannerScanningScreenContentView$ScanErrorView$1(ScannerScanningScreenContentView.ScanErrorView scanErrorView) {
        this.scanErrorView = scanErrorView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads slot 0 as this listener, slot 1 as the view and slot 2 as the join
            // point, so this order must match.
            Object[] closureArgs = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new ScannerScanningScreenContentView$ScanErrorView$1$ClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ScannerScanningScreenContentView$ScanErrorView$1 listener, View view, JoinPoint thisJoinPoint) {
        // A click made while a scan is running is dropped without a message, the same rule the
        // content view's own click listener follows.
        if (!listener.scanErrorView.contentView.scanning) {
            listener.scanErrorView.contentView.observer.handleMessage(235, null, null);
        }
    }

    // Rethrows the advice's throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
