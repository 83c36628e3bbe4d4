/*
 * Handles a tap on one option row, carrying the bean that row was built from. The click goes
 * through SafeAspectJ's around-advice by way of OptionClickClosure and is then reported to the
 * Sensors Data tracker. Handling marks the popup as selected, dismisses it, and then delivers the
 * bean either to the OnOperaListener or, when there is none, to the observer as a message.
 */
package com.galvevio.master.module.main.popupwindow.common;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.bean.SelectBean;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OptionClickListener implements View.OnClickListener {
    final SelectBean bean;
    final BottomOperaSelectPopupWindow popupWindow;

    OptionClickListener(BottomOperaSelectPopupWindow popupWindow, SelectBean selectBean) {
        this.popupWindow = popupWindow;
        this.bean = selectBean;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new OptionClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleSelect(OptionClickListener clickListener, View v, JoinPoint joinPoint) {
        // Must be set before dismiss, because dismiss notifies DismissListener, which reads this
        // flag to suppress onCancel.
        clickListener.popupWindow.selected = true;
        clickListener.popupWindow.dismiss();
        // The listener wins over the observer. A popup with neither drops the pick without any
        // notice.
        if (clickListener.popupWindow.listener != null) {
            clickListener.popupWindow.listener.onSelect(clickListener.bean);
        } else {
            if (clickListener.popupWindow.observer != null) {
                // The bean travels under key 233 with message 1900, and the cargo is released once
                // handleMessage returns.
                Cargo cargo = Cargo.obtain();
                cargo.put(233, clickListener.bean);
                clickListener.popupWindow.observer.handleMessage(1900, cargo, null);
                cargo.release();
            }
        }
    }

    /**
     * Passes any throwable from the advice on unchanged, without wrapping it.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("BottomOperaSelectPopupWindow.java", OptionClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.common.BottomOperaSelectPopupWindow$4", "android.view.View", "v", "", "void"), 160);
    }

    static {
        // Prepares the static part before the first row click builds a join point.
        OptionClickListener.initJoinPoints();
    }
}
