/*
 * Handles clicks on the screen's back-home button by posting a fixed message to the screen's
 * observer. onClick builds a join point and a closure and hands them to SafeAspectJ's around
 * advice. The closure's run calls dispatchClick, and afterwards the click is reported to the
 * analytics helper. Any throwable is passed on unchecked through rethrow.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanFinishScreenContentView$1 implements View.OnClickListener {

    final ScannerScanFinishScreenContentView screen;

    ScannerScanFinishScreenContentView$1(ScannerScanFinishScreenContentView screen) {
        super();
        this.screen = screen;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array order this, v, jp must match the indexes the closure's run reads back.
            aspect.aroundJoinPoint(new ScannerScanFinishScreenContentView$1$AjcClosure1(new Object[] { this, v, jp }).linkClosureAndJoinPoint(69648));
            // This line is reached only if aroundJoinPoint returns normally; a throwable skips
            // tracking and goes to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void dispatchClick(ScannerScanFinishScreenContentView$1 listener, View v, JoinPoint jp) {
        // Reaches the package-visible observer through the outer screen and posts message 0x173,
        // with both extra arguments null.
        listener.screen.observer.handleMessage(0x173, null, null);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickStaticPart;
    static {
        Factory factory = new Factory("ScannerScanFinishScreenContentView.java", ScannerScanFinishScreenContentView$1.class);
        // Built once when the class loads and shared by every click, this describes onClick's
        // signature to each join point made in onClick.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerScanFinishScreenContentView$1", "android.view.View", "v", "", "void"), 113);
    }

}
