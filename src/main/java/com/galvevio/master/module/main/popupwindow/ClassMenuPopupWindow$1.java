/*
 * Handles clicks on the window's testLogItem by sending message 331 to the window's observer with
 * the current groupId and classBean. onClick passes a closure to SafeAspectJ's around advice,
 * which leads to sendClickMessage, and then reports the click to the Sensors Data tracker. A click
 * does not dismiss the window. Each ClassMenuPopupWindow instance creates its own listener,
 * holding a reference back to that window.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassMenuPopupWindow$1 implements View.OnClickListener
{
    // Static join point of the woven onClick
    private static JoinPoint.StaticPart onClickPart = null;

    /**
     * Sets onClickPart when the class loads, before any onClick can build a join point from it.
     */
    static
    {
        initJoinPoints();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new ClassMenuPopupWindow$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; if something is thrown, tracking is
            // skipped and the throwable is rethrown unchanged below.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads groupId and classBean at click time, so it sends the latest setter values, or null if
     * they were never set. The cargo is released as soon as handleMessage returns, so the observer
     * has to take what it needs during that call.
     */
    static final void sendClickMessage(ClassMenuPopupWindow$1 listener, View v, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        cargo.put(30, listener.window.groupId);
        cargo.put(19, listener.window.classBean);
        listener.window.observer.handleMessage(331, cargo, null);
        cargo.release();
    }

    /**
     * Set once in the constructor; every click on this listener reads the same window.
     */
    final ClassMenuPopupWindow window;

    ClassMenuPopupWindow$1(ClassMenuPopupWindow popupWindow)
    {
        window = popupWindow;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("ClassMenuPopupWindow.java", ClassMenuPopupWindow$1.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galvevio.master.module.main.popupwindow.ClassMenuPopupWindow$1", "android.view.View", "v", "",
                        "void"), 67);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
