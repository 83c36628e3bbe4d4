/*
 * Click listener for the time picker view. Each click builds a join point and hands the
 * SafeAspectJ aspect a closure around applyClick. It then reports the click to Sensors Data
 * tracking. The static part used for every join point is built once, when the class loads.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ThreeBottomSelectPopupWindow$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint;
    final ThreeBottomSelectPopupWindow owner;

    ThreeBottomSelectPopupWindow$1(ThreeBottomSelectPopupWindow window) {
        owner = window;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The listener is both this and target of the join point, and the clicked view is its
            // sole argument.
            JoinPoint point = Factory.makeJP(clickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, point};
            // 通过切面执行 applyClick
            aspect.aroundJoinPoint(new ThreeBottomSelectPopupWindow$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the aspect call returns; if that call throws, the click is
            // not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void applyClick(ThreeBottomSelectPopupWindow$1 listener, View view, JoinPoint point) {
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("ThreeBottomSelectPopupWindow.java", ThreeBottomSelectPopupWindow$1.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow$1", "android.view.View", "view", "", "void"), 87);
    }
}
