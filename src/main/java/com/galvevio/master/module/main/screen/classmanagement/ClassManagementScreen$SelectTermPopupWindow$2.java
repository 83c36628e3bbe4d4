/*
 * Restores the action bar's down arrow whenever the term popup closes, whether through
 * hideTermPopup, a container click or a back press. onDismiss builds a join point from the static
 * part that the static block prepares once. It then hands a closure over handleDismiss to
 * SafeAspectJ.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.widget.PopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassManagementScreen$SelectTermPopupWindow$2 implements PopupWindow.OnDismissListener {
    private static JoinPoint.StaticPart dismissJoinPoint;
    final ClassManagementScreen.SelectTermPopupWindow window;

    static {
        initJoinPoints();
    }

    ClassManagementScreen$SelectTermPopupWindow$2(ClassManagementScreen.SelectTermPopupWindow popupWindow) {
        window = popupWindow;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassManagementScreen.java", ClassManagementScreen$SelectTermPopupWindow$2.class);
        dismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen$SelectTermPopupWindow$2", "", "", "", "void"), 479);
    }

    @Override
    public void onDismiss() {
        // Unlike the click listeners, no Sensors Data call follows here. Only the advised body
        // runs, and any throwable leaves through rethrow.
        try {
            JoinPoint point = Factory.makeJP(dismissJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, point};
            aspect.aroundJoinPoint(new ClassManagementScreen$SelectTermPopupWindow$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Goes through the screen's package-private mainActionBar field. This is the same bar whose
     * arrow upArrow raised in showTermPopup.
     */
    static final void handleDismiss(ClassManagementScreen$SelectTermPopupWindow$2 listener, JoinPoint point) {
        listener.window.getScreen().mainActionBar.downArrow();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
