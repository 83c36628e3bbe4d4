/*
 * Hides the delete item whenever MessagePopupWindow is dismissed, so a leftover delete button is
 * not visible when the same content view is shown again. onDismiss passes this and a join point to
 * the SafeAspectJ around advice through DismissListenerAjcClosure1, which calls hideDeleteItem.
 * Any throwable is rethrown unchecked. Unlike the click listeners, this listener sends nothing to
 * the analytics tracker.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;
import android.widget.PopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissListener implements PopupWindow.OnDismissListener {
    private static JoinPoint.StaticPart onDismissStaticPart = null;
    final MessagePopupWindow outer;

    static {
        preClinit();
    }

    DismissListener(MessagePopupWindow outer) {
        this.outer = outer;
    }

    // Registers the join point of onDismiss with the aspect runtime.
    private static void preClinit() {
        Factory factory = new Factory("MessagePopupWindow.java", DismissListener.class);
        onDismissStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDismiss",
                        "com.galvevio.master.module.main.popupwindow.MessagePopupWindow$4", "", "", "", "void"), 95);
    }

    @Override
    public void onDismiss() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDismissStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The state has two slots (listener, join point) because onDismiss takes no arguments;
            // DismissListenerAjcClosure1.run reads indexes 0 and 1.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DismissListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void hideDeleteItem(DismissListener listener, JoinPoint joinPoint) {
        listener.outer.deleteItem.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
