/*
 * Receives the self-practice column's click and forwards it to the owning view's
 * listener2.onSelfQuesOrderClick through SafeAspectJ around advice. onClick builds a join point
 * from the static part prepared at class load. It packs the listener, the clicked item and the
 * point into the closure's state and lets the advice proceed; the closure then calls
 * notifySelfQuesOrderClick. Any throwable escaping the advice is rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SuspendStudentOrderView$SelfQuesOrderClickListener implements OrderLayout.OnClickListener<OrderLayout.OperaInterface> {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * listener2 is read from this view at click time, so a listener set after construction is
     * still reached.
     */
    final SuspendStudentOrderView orderView;

    static {
        initJoinPoint();
    }

    SuspendStudentOrderView$SelfQuesOrderClickListener(SuspendStudentOrderView orderView) {
        this.orderView = orderView;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SuspendStudentOrderView.java", SuspendStudentOrderView$SelfQuesOrderClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.group.SuspendStudentOrderView$2",
                "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OperaInterface", "operaInterface", "",
                "void"), 68);
    }

    static final void notifySelfQuesOrderClick(SuspendStudentOrderView$SelfQuesOrderClickListener listener,
            OrderLayout.OperaInterface operaInterface, JoinPoint point) {
        // With no listener set, the click is ignored.
        if (listener.orderView.listener2 != null) {
            listener.orderView.listener2.onSelfQuesOrderClick();
        }
    }

    @Override
    public void onClick(OrderLayout.OperaInterface operaInterface) {
        // The click is handled through the SafeAspectJ around advice.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, operaInterface);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the casts in the closure's run: listener, clicked item, join
            // point.
            Object[] args = {this, operaInterface, point};
            aspect.aroundJoinPoint(new SuspendStudentOrderView$SelfQuesOrderClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable, checked or not, leaves
        // onClick unwrapped.
        throw (T) thrown;
    }
}
