/*
 * Click listener for the item container of AddStudentBottomItemView. Each click is wrapped in a
 * join point and passed through a closure to SafeAspectJ's around advice, which can run
 * notifyClickListener. After that, the click is reported to the Sensors Data tracker. The static
 * part describing onClick is built once in the class initializer and reused for every click.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddStudentBottomItemView$1 implements View.OnClickListener {

    /**
     * Shared by all instances and set by initJoinPoints before any click can be handled.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final AddStudentBottomItemView itemView;

    static {
        initJoinPoints();
    }

    AddStudentBottomItemView$1(AddStudentBottomItemView itemView) {
        this.itemView = itemView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddStudentBottomItemView.java", AddStudentBottomItemView$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.AddStudentBottomItemView$1", "android.view.View", "v", "", "void"), 103);
    }

    /**
     * Forwards the click to the owning view's listener. A null listener makes the click do
     * nothing.
     */
    static final void notifyClickListener(AddStudentBottomItemView$1 listener, View view, JoinPoint joinPoint) {
        if(listener.itemView.clickListener != null) {
            listener.itemView.clickListener.addStudentClick();
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SafeAspectJ aspectSafe = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, v, thisJoinPoint};
            aspectSafe.aroundJoinPoint(new AddStudentBottomItemView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns, so tracking is skipped if the advice throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave onClick unwrapped, even though onClick
            // declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
