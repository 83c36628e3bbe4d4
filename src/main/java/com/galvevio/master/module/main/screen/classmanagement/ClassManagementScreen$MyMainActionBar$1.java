/*
 * Handles clicks on the action bar's title row by toggling the term popup on the owning screen.
 * The static initializer builds the click join-point description once per class. onClick wraps
 * handleClick in a closure for SafeAspectJ's around advice and then reports the click to the
 * Sensors Data tracker.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassManagementScreen$MyMainActionBar$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint;
    final ClassManagementScreen.MyMainActionBar actionBar;

    static {
        initJoinPoints();
    }

    ClassManagementScreen$MyMainActionBar$1(ClassManagementScreen.MyMainActionBar bar) {
        actionBar = bar;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassManagementScreen.java", ClassManagementScreen$MyMainActionBar$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen$MyMainActionBar$1", "android.view.View", "view", "", "void"), 367);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Tracking runs only after aroundJoinPoint returns normally. If the advice throws,
        // trackViewOnClick is skipped and rethrow passes the throwable on unchanged, checked or
        // not.
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspect.aroundJoinPoint(new ClassManagementScreen$MyMainActionBar$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reaches the screen through the bar's outer instance, so one click opens the popup when it is
     * hidden and closes it when it is showing.
     */
    static final void handleClick(ClassManagementScreen$MyMainActionBar$1 listener, View view, JoinPoint point) {
        listener.actionBar.getScreen().toggleTermPopup();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
