/*
 * Hides the delete item as soon as the message list is touched or scrolled, without consuming the
 * touch. onTouch passes this, the view, the event and a join point to the SafeAspectJ around
 * advice through OutsideTouchListenerAjcClosure1. The closure calls hideDeleteOnTouch and boxes
 * its boolean result, and onTouch unboxes that value as its own return.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.MotionEvent;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class OutsideTouchListener implements View.OnTouchListener {

    private static JoinPoint.StaticPart onTouchStaticPart = null;
    final MessagePopupWindow outer;

    static {
        preClinit();
    }

    OutsideTouchListener(MessagePopupWindow outer) {
        this.outer = outer;
    }

    // Registers the join point of onTouch with the aspect runtime.
    private static void preClinit() {
        Factory factory = new Factory("MessagePopupWindow.java", OutsideTouchListener.class);
        onTouchStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouch", "com.galvevio.master.module.main.popupwindow.MessagePopupWindow$2",
                        "android.view.View:android.view.MotionEvent", "v:event", "", "boolean"), 76);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onTouchStaticPart, this, this, v, event);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, event, joinPoint};
            // The closure returns a Boolean; whatever the advice returns is unboxed here to become
            // the result of onTouch.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new OutsideTouchListenerAjcClosure1(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final boolean hideDeleteOnTouch(OutsideTouchListener listener, View v, MotionEvent event, JoinPoint joinPoint) {
        int action = event.getAction();
        // Only DOWN and MOVE hide the item; other actions such as UP and CANCEL leave it
        // unchanged.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if(listener.outer.deleteItem.getVisibility() == View.VISIBLE){
                listener.outer.deleteItem.setVisibility(View.GONE);
            }
        }
        // Always false, so the RecyclerView still handles the event itself, including scrolling
        // and item presses.
        return false;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
