/*
 * Click listener set on each mastery-type row. onClick builds a join point from the static part
 * prepared at class load, passes a closure to SafeAspectJ's around advice, and then reports the
 * click to the Sensors Data tracker. The wrapped body, handleClick, calls the row's clickItem.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChangeMasteryTypeScreen$ContentView$ItemView$1 implements View.OnClickListener {

    /**
     * Shared by all listeners; the static initializer fills it once at class load, before any
     * onClick can pass it to makeJP.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final ChangeMasteryTypeScreen.ContentView.ItemView itemView;


    static {
        initJoinPoints();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ChangeMasteryTypeScreen$ContentView$ItemView$1.onClickPoint, this, this, v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ChangeMasteryTypeScreen$ContentView$ItemView$1$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns, so a Throwable from the wrapped click
            // skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChangeMasteryTypeScreen.java", ChangeMasteryTypeScreen$ContentView$ItemView$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ChangeMasteryTypeScreen$ContentView$ItemView$1", "android.view.View", "v", "", "void"), 203);
    }

    ChangeMasteryTypeScreen$ContentView$ItemView$1(ChangeMasteryTypeScreen.ContentView.ItemView view) {
        this.itemView = view;
    }

    // MARK: AOP method

    static final void handleClick(ChangeMasteryTypeScreen$ContentView$ItemView$1 listener, View view, JoinPoint point) {
        listener.itemView.clickItem();
    }

    /**
     * T is inferred as RuntimeException at the call, so a checked Throwable leaves onClick without
     * a throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
