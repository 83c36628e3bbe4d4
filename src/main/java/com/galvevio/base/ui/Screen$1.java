/*
 * Click listener set on the action bar by Screen.initLayoutListener; a tap runs the advice around
 * onClickBody, which casts the screen to ReturnTopComponent and calls onReturnTop. The view is
 * then reported to SensorsDataAutoTrackHelper.
 */
package com.galvevio.base.ui;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.module.main.component.ReturnTopComponent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Screen$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * The owning screen; only screens that implement ReturnTopComponent get this listener, so the
     * cast in onClickBody holds.
     */
    final Screen screen;

    static {
        initStaticParts();
    }

    Screen$1(Screen screen) {
        this.screen = screen;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("Screen.java", Screen$1.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.base.ui.Screen$1", "android.view.View", "v", "", "void"), 122);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
            Screen$1$OnClickClosure closure = new Screen$1$OnClickClosure(new Object[]{this, view, point});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally; if it throws, the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // actionBar点击回到顶部
    static final void onClickBody(Screen$1 listener, View view, JoinPoint point) {
        ((ReturnTopComponent) listener.screen).onReturnTop();
    }

    /**
     * Lets any Throwable from the advice leave onClick unwrapped despite the interface's lack of
     * throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
