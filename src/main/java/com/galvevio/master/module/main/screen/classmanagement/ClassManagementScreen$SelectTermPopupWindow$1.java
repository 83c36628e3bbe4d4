/*
 * Dismisses the term popup when its full-window container is clicked. The static block prepares
 * the click join point once. onClick routes handleClick through SafeAspectJ's around advice and
 * then reports the click to Sensors Data. Dismissing here also fires the popup's dismiss listener,
 * so the arrow is reset there and not here.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassManagementScreen$SelectTermPopupWindow$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint;
    final ClassManagementScreen.SelectTermPopupWindow window;

    static {
        initJoinPoints();
    }

    ClassManagementScreen$SelectTermPopupWindow$1(ClassManagementScreen.SelectTermPopupWindow popupWindow) {
        window = popupWindow;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassManagementScreen.java", ClassManagementScreen$SelectTermPopupWindow$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen$SelectTermPopupWindow$1", "android.view.View", "view", "", "void"), 471);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // If the around advice throws, the tracking call is skipped and rethrow passes the
        // throwable on without wrapping it.
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspect.aroundJoinPoint(new ClassManagementScreen$SelectTermPopupWindow$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the popup through the listener's captured window field. A click on a row does not
     * reach here, because each row sets its own click listener and consumes the click.
     */
    static final void handleClick(ClassManagementScreen$SelectTermPopupWindow$1 listener, View view, JoinPoint point) {
        listener.window.dismiss();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
