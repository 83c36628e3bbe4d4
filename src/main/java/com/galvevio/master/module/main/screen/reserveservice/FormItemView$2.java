/*
 * Confirm listener for the hour and half-hour picker. onConfirm boxes both indices, wraps all four
 * arguments in a join point and a closure, and lets the SafeAspectJ aspect run handleConfirm.
 * handleConfirm folds the two indices into one float of hours and writes it into the owning
 * FormItemView, whose value, changeCode and changeListener it reads and updates directly.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import com.galvevio.master.module.main.popupwindow.DoubleBottomSelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class FormItemView$2 implements DoubleBottomSelectPopupWindow.OnConfirmListener {
    private static JoinPoint.StaticPart confirmPoint;
    final FormItemView formItemView;

    static {
        FormItemView$2.initJoinPoints();
    }

    FormItemView$2(FormItemView formItemView) {
        super();
        this.formItemView = formItemView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FormItemView.java", FormItemView$2.class);
        FormItemView$2.confirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.reserveservice.FormItemView$2", "int:java.lang.Object:int:java.lang.Object", "leftIndex:leftSelectBean:rightIndex:rightSelectBean", "", "void"), 163);
    }

    @Override
    public void onConfirm(int leftIndex, Object leftSelectBean, int rightIndex, Object rightSelectBean) {
        // The confirm body runs through the SafeAspectJ around-advice
        try {
            JoinPoint joinPoint = Factory.makeJP(FormItemView$2.confirmPoint, this, this, new Object[]{Conversions.intObject(leftIndex), leftSelectBean, Conversions.intObject(rightIndex), rightSelectBean});
            // The indices are boxed with Conversions.intObject because the closure state is an
            // Object array. The closure unboxes them from the same positions 1 and 3.
            SafeAspectJ.aspectOf().aroundJoinPoint(new FormItemView$2$AjcClosure1(new Object[]{this, Conversions.intObject(leftIndex), leftSelectBean, Conversions.intObject(rightIndex), rightSelectBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleConfirm(FormItemView$2 listener, int leftIndex, Object leftSelectBean, int rightIndex, Object rightSelectBean, JoinPoint joinPoint) {
        // The left index equals the hour because the hour list runs from 00 to 23 in order. For
        // example, left 8 and right 1 give 8.5.
        float selectedValue = ((float)leftIndex);
        // Right index 1 stands for half past the hour
        if(rightIndex == 1) {
            selectedValue += 0.5f;
        }
        // Nothing is stored or reported while no listener is set or the value is unchanged, so
        // confirming the same time twice fires onChange once.
        if(listener.formItemView.changeListener != null && listener.formItemView.value != selectedValue) {
            listener.formItemView.value = selectedValue;
            listener.formItemView.changeListener.onChange(listener.formItemView.changeCode, listener.formItemView.value);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
