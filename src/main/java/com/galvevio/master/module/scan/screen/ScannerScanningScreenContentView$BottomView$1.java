/*
 * Click listener owned by a BottomView. It reaches the content view through bottomView.contentView
 * and sends message 234 with no payload. onClick passes {this, view, joinPoint} in a closure to
 * the SafeAspectJ around advice. If the advice returns normally, onClick then reports the click to
 * the analytics tracker.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanningScreenContentView$BottomView$1 implements View.OnClickListener {
    final ScannerScanningScreenContentView.BottomView bottomView;
    private static org.aspectj.lang.JoinPoint.StaticPart clickPart = null;

    static {
        // Runs once when the class loads, so clickPart is set before the first onClick builds a
        // join point from it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerScanningScreenContentView.java", ScannerScanningScreenContentView$BottomView$1.class);
        clickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerScanningScreenContentView$BottomView$1", "android.view.View", "v", "", "void"), 615);
    }

    ScannerScanningScreenContentView$BottomView$1(ScannerScanningScreenContentView.BottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new ScannerScanningScreenContentView$BottomView$1$ClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Throwables from the advice, the body or the tracker leave onClick as they are, not
            // wrapped.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ScannerScanningScreenContentView$BottomView$1 listener, View view, JoinPoint thisJoinPoint) {
        // The $2 and ScanErrorView listeners check scanning first; this one does not, so the
        // message goes out even during a scan.
        listener.bottomView.contentView.observer.handleMessage(234, null, null);
    }

    // Rethrows the advice's throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
