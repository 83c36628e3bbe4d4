/*
 * Click listener for the introduction view's button. onClick wraps the click in a join point
 * carrying the View, and runs handleClick through the SafeAspectJ around advice via an
 * AroundClosure. It then reports the click to the analytics helper. handleClick reaches the owning
 * screen through the stored ContentView and sends its observer message 401.
 */
package com.galvevio.master.module.main.screen.scan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanThenScanExplainScreen$ContentView$1 implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * Kept so that handleClick, which is static, can reach the owning screen via getScreen.
     */
    final ScanThenScanExplainScreen.ContentView contentView;

    static
    {
        initJoinPoints();
    }

    ScanThenScanExplainScreen$ContentView$1(ScanThenScanExplainScreen.ContentView contentView)
    {
        this.contentView = contentView;

    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("ScanThenScanExplainScreen.java", ScanThenScanExplainScreen$ContentView$1.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.scan.ScanThenScanExplainScreen$ContentView$1",
                "android.view.View", "v", "", "void"), 75);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {
        try
        {
            // The clicked View is passed as the join point's argument and is also placed in args,
            // so the closure can hand it to handleClick.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new ScanThenScanExplainScreen$ContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; if it throws, the click is not reported
            // to analytics.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    static final void handleClick(ScanThenScanExplainScreen$ContentView$1 listener, View v, JoinPoint point)
    {
        // The clicked View and the join point are unused. Every click sends the same message 401
        // with no parameters.
        listener.contentView.getScreen().observer.handleMessage(401, null, null);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
