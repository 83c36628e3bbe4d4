/*
 * Forwards the check view's button and image-tap callbacks to the owning screen's observer as
 * messages. Each callback builds a JoinPoint from a static part prepared once in the static
 * initializer, then passes a closure to SafeAspectJ's around advice, and the closure's run calls
 * the matching static body. The bodies reach the observer through the ContentView given at
 * construction and its screen field, and any Throwable on that path is rethrown unchecked.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.testbook.ScanResultCheckView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScanResultOperaListener implements ScanResultCheckView.OnOperaListener
{
    /**
     * Filled once by initJoinPoints from the static block, before any callback reads them in
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart onImageSingleTapPoint = null;
    private static JoinPoint.StaticPart onButtonClickPoint = null;
    final TestBookScannerScanResultCheckScreen.ContentView contentView;

    static
    {
        initJoinPoints();
    }

    ScanResultOperaListener(TestBookScannerScanResultCheckScreen.ContentView contentView)
    {
        this.contentView = contentView;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("TestBookScannerScanResultCheckScreen.java", ScanResultOperaListener.class);
        onImageSingleTapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onImageSingleTap", "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanResultCheckScreen$ContentView$1", "float:float", "imageRatioX:imageRatioY", "", "void"), 118);
        onButtonClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButtonClick", "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanResultCheckScreen$ContentView$1", "", "", "", "void"), 129);
    }

    @Override
    public void onButtonClick()
    {
        try
        {
            JoinPoint thisJoinPoint = Factory.makeJP(onButtonClickPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, thisJoinPoint};
            // The state order, listener then join point, must match what ButtonClickClosure.run
            // unpacks.
            aspect.aroundJoinPoint(new ButtonClickClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable error)
        {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public void onImageSingleTap(float imageRatioX, float imageRatioY)
    {
        try
        {
            JoinPoint thisJoinPoint = Factory.makeJP(onImageSingleTapPoint, this, this, Conversions.floatObject(imageRatioX), Conversions.floatObject(imageRatioY));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The ratios are boxed again for the closure, in the slot order ImageSingleTapClosure
            // reads: listener, x ratio, y ratio, join point.
            Object[] state = {this, Conversions.floatObject(imageRatioX), Conversions.floatObject(imageRatioY), thisJoinPoint};
            aspect.aroundJoinPoint(new ImageSingleTapClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable error)
        {
            throw rethrowUnchecked(error);
        }
    }

    static final void onImageSingleTapBody(ScanResultOperaListener listener, float imageRatioX, float imageRatioY, JoinPoint thisJoinPoint)
    {
        Cargo cargo = Cargo.obtain();
        // Each ratio is multiplied by a fixed factor and truncated toward zero, e.g. ratios 0.5
        // and 0.5 give 386 and 238 (238.5 truncated); the pooled Cargo is released after the
        // observer has handled the message.
        cargo.put(80, ((int)(772 * imageRatioX)));
        cargo.put(81, ((int)(477 * imageRatioY)));
        listener.contentView.screen.observer.handleMessage(404, cargo, null);
        cargo.release();
    }

    static final void onButtonClickBody(ScanResultOperaListener listener, JoinPoint thisJoinPoint)
    {
        listener.contentView.screen.observer.handleMessage(401, null, null);
    }

    /**
     * Throws the given Throwable without declaring a checked exception; it never returns, and the
     * RuntimeException return type only lets callers write throw rethrowUnchecked(error).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
