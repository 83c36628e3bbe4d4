/*
 * Click listener for the help hint below the confirm button. onClick wraps the listener, the view
 * and a new join point in a closure, passes the closure to SafeAspectJ's around advice, and then
 * tracks the click with Sensors Data. handleClick runs only when the closure's run method is
 * invoked. It sends message 274 with no cargo to the content view's observer, which is the same
 * message the intro page's help link sends. Throwables are rethrown unchecked.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerSelectScannerContentView$ConfirmButtonLayout$2 implements View.OnClickListener
{
    /**
     * Owning confirm row; handleClick reaches the observer through its scanner field.
     */
    ScannerSelectScannerContentView.ConfirmButtonLayout layout;

    ScannerSelectScannerContentView$ConfirmButtonLayout$2(ScannerSelectScannerContentView.ConfirmButtonLayout Confirmlayout)
    {
        layout = Confirmlayout;
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static
    {
        Factory factory = new Factory("ScannerSelectScannerContentView.java", ScannerSelectScannerContentView$ConfirmButtonLayout$2.class);
        // Built once per class load and shared by every click's join point.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerSelectScannerContentView$ConfirmButtonLayout$2", "android.view.View", "v", "", "void"), 478);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {

        try
        {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            Object[] args = new Object[]{this, v, joinPoint};
            // Tracking follows the advice and is skipped if the advice throws.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerSelectScannerContentView$ConfirmButtonLayout$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleClick(ScannerSelectScannerContentView$ConfirmButtonLayout$2 confirmButton, View v, JoinPoint joinPoint)
    {
        // No payload is sent, so the current selection plays no part in this message.
        confirmButton.layout.scanner.observer.handleMessage(274, null, null);

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
