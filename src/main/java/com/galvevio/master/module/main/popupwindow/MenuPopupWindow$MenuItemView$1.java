/*
 * Click listener for a menu row. onClick routes handleClick through SafeAspectJ's around advice,
 * then records the click with the Sensors Data tracker; handleClick dismisses the popup and hands
 * the row's bean to the window's OnSelectListener if one is set. The join point onClick needs is
 * built in the static initializer.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MenuPopupWindow$MenuItemView$1 implements View.OnClickListener {

    /**
     * The row whose current item is reported, and the popup that is dismissed on click.
     */
    final MenuPopupWindow.MenuItemView menuItem;
    final MenuPopupWindow window;

    MenuPopupWindow$MenuItemView$1(MenuPopupWindow.MenuItemView menuItem, MenuPopupWindow window) {
        this.menuItem = menuItem;
        this.window = window;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(
                    new MenuPopupWindow$MenuItemView$1$HandleClickClosure(state)
                            .linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns; if the advice throws, control jumps to
            // the catch and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Dismisses before notifying, so the listener runs with the popup already closed; a row that
     * was never updated passes a null item.
     */
    static final void handleClick(MenuPopupWindow$MenuItemView$1 clickListener, View view,
            JoinPoint joinPoint) {
        clickListener.window.dismiss();
        if (clickListener.window.listener != null) {
            clickListener.window.listener
                    .onSelect(clickListener.menuItem.item);
        }
    }

    // Static join point of onClick, which runs through the SafeAspectJ around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("MenuPopupWindow.java", MenuPopupWindow$MenuItemView$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galvevio.master.module.main.popupwindow.MenuPopupWindow$MenuItemView$1",
                        "android.view.View", "v", "", "void"),
                123);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException
                rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        MenuPopupWindow$MenuItemView$1.initJoinPoints();
    }

    /**
     * Declared after the static block but without an initializer, so the value assigned there is
     * not overwritten.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
}
