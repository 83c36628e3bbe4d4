/*
 * Click listener for the hint text of ScanThenScanScreen.ContentView. Each click passes through
 * SafeAspectJ's around advice, whose closure calls notifyClick to send message 412 to the screen's
 * observer. The click is then reported to SensorsDataAutoTrackHelper. The static join-point part
 * is built once, when the class loads, before any click can use it.
 */
package com.galvevio.master.module.main.screen.scan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanThenScanScreen$ContentView$1 implements View.OnClickListener
{
    final ScanThenScanScreen.ContentView contentView;

    ScanThenScanScreen$ContentView$1(ScanThenScanScreen.ContentView contentView)
    {
        this.contentView = contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, (Object) this, v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanThenScanScreen$ContentView$1$AjcClosure1(new Object[] {this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // This line runs only after the advice returns normally. If the advice throws,
            // tracking is skipped and the throwable is rethrown unchanged by sneakyThrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    static final void notifyClick(ScanThenScanScreen$ContentView$1 o, View v, JoinPoint joinPoint)
    {
        // Only the message code is sent, with no cargo and no result container.
        o.contentView.screen.observer.handleMessage(412, null, null);
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints()
    {
        Factory factory = new Factory("ScanThenScanScreen.java", ScanThenScanScreen$ContentView$1.class);
        // The modifier string "1" is the public bit of java.lang.reflect.Modifier, which matches
        // the declaration of onClick.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.scan.ScanThenScanScreen$ContentView$1", "android.view.View", "v", "", "void"), 158);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static
    {
        initJoinPoints();
    }
}
