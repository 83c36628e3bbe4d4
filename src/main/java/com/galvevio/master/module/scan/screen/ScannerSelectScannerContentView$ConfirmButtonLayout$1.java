/*
 * Click listener for the confirm button at the bottom of the scanner list. onClick builds a join
 * point, packs the listener, the view and the join point into a closure, and hands that closure to
 * SafeAspectJ's around advice; afterwards it reports the click to the Sensors Data tracker. The
 * actual work is in handleClick, which runs only when the closure's run method is invoked.
 * handleClick sends the content view's selected scan result to its observer. Any throwable from
 * this chain is rethrown without being declared.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerSelectScannerContentView$ConfirmButtonLayout$1 implements View.OnClickListener
{
    /**
     * Layout that created this listener; its scanner field leads to the content view that holds
     * the selection and the observer.
     */
    ScannerSelectScannerContentView.ConfirmButtonLayout layout;

    ScannerSelectScannerContentView$ConfirmButtonLayout$1(ScannerSelectScannerContentView.ConfirmButtonLayout Confirmlayout)
    {
        layout = Confirmlayout;
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static
    {
        Factory factory = new Factory("ScannerSelectScannerContentView.java", ScannerSelectScannerContentView$ConfirmButtonLayout$1.class);
        // Static description of this onClick execution, built once when the class loads and reused
        // for every join point made on a click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerSelectScannerContentView$ConfirmButtonLayout$1", "android.view.View", "v", "", "void"), 467);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {

        try
        {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The closure reads state[0..2] as listener, view and join point. The join point has
            // to stay last, because linkClosureAndJoinPoint takes it from the end of the array.
            Object[] args = new Object[]{this, v, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerSelectScannerContentView$ConfirmButtonLayout$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally; if anything throws, the catch
            // rethrows it and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleClick(ScannerSelectScannerContentView$ConfirmButtonLayout$1 confirmButton, View v, JoinPoint joinPoint)
    {
        // With no selection, for example after an empty result list, the tap does nothing.
        if (confirmButton.layout.scanner.selectedResult != null)
        {
            // The cargo is filled under key 93 and passed with message 271. It is released after
            // handleMessage returns, but not if handleMessage throws.
            Cargo cargo = Cargo.obtain();
            cargo.put(93, confirmButton.layout.scanner.selectedResult);
            confirmButton.layout.scanner.observer.handleMessage(271, cargo, null);
            cargo.release();
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
