/*
 * Click listener for a paper item's scan button. Each click goes through SafeAspectJ's around
 * advice, and its closure calls notifyScanClick to hand the item's current paper bean to the
 * item's listener. The click is then reported to SensorsData's auto-track helper. The join point's
 * static part is built once when the class loads, before any click can use it.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PaperItemDefaultView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final PaperItemDefaultView paperItemDefaultView;

    static {
        initStaticParts();
    }

    /**
     * Does nothing when the owning view has no listener; a null paperBean is passed on unchanged.
     */
    static final void notifyScanClick(PaperItemDefaultView$1 listener, View view, JoinPoint joinPoint) {
        if (listener.paperItemDefaultView.listener != null) {
            listener.paperItemDefaultView.listener.onScanButtonClick(listener.paperItemDefaultView.paperBean);
        }
    }

    PaperItemDefaultView$1(PaperItemDefaultView paperItemDefaultView) {
        this.paperItemDefaultView = paperItemDefaultView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PaperItemDefaultView.java", PaperItemDefaultView$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galvevio.master.module.main.screen.main.PaperItemDefaultView$1", "android.view.View", "v", "",
                        "void"), 126);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PaperItemDefaultView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Reached only when the advice returns normally; a throw from it skips tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only gives the catch
            // block an ending with no return path.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
