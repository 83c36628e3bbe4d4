/*
 * Handles taps on the floating delete item of MessagePopupWindow. onClick routes through the
 * SafeAspectJ around advice via DeleteClickListenerAjcClosure1, which calls deleteAndHide.
 * deleteAndHide reports the last long-pressed position and scrawl bean id to the window's delete
 * listener and then hides the delete item. The position and id are the ones ItemLongPressListener
 * stored when it showed the item. After the advice returns, the click goes to the Sensors Data
 * tracker.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MessagePopupWindow outer;

    static {
        preClinit();
    }

    DeleteClickListener(MessagePopupWindow outer) {
        this.outer = outer;
    }

    // Registers the join point of onClick with the aspect runtime.
    private static void preClinit() {
        Factory factory = new Factory("MessagePopupWindow.java", DeleteClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.MessagePopupWindow$3",
                        "android.view.View", "v", "", "void"), 87);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The state order (listener, view, join point) must match the casts in
            // DeleteClickListenerAjcClosure1.run.
            aspect.aroundJoinPoint(new DeleteClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void deleteAndHide(DeleteClickListener listener, View v, JoinPoint joinPoint) {
        // With no delete listener registered the item is still hidden, so the tap only closes it.
        if (listener.outer.deleteListener != null) {
            listener.outer.deleteListener.onItemDelete(listener.outer.pressedPosition, listener.outer.pressedScrawlBeanId);
        }
        listener.outer.deleteItem.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
