/*
 * Receives the mastery column's click and forwards it to the owning view's
 * listener2.onMasteryOrderClick through SafeAspectJ around advice. onClick builds a join point
 * from the static part created at class load. It hands the listener, the clicked item and the
 * point to the closure, whose run calls notifyMasteryOrderClick if the advice proceeds. A
 * throwable from the advice is rethrown as is.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SuspendStudentOrderView$MasteryOrderClickListener implements OrderLayout.OnClickListener<OrderLayout.OperaInterface> {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The view whose listener2 receives the click; it is looked up afresh on each call.
     */
    final SuspendStudentOrderView orderView;

    static {
        initJoinPoint();
    }

    SuspendStudentOrderView$MasteryOrderClickListener(SuspendStudentOrderView orderView) {
        this.orderView = orderView;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SuspendStudentOrderView.java", SuspendStudentOrderView$MasteryOrderClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.group.SuspendStudentOrderView$8",
                "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OperaInterface", "operaInterface", "",
                "void"), 179);
    }

    static final void notifyMasteryOrderClick(SuspendStudentOrderView$MasteryOrderClickListener listener,
            OrderLayout.OperaInterface operaInterface, JoinPoint point) {
        // When no listener has been set, the click is discarded.
        if (listener.orderView.listener2 != null) {
            listener.orderView.listener2.onMasteryOrderClick();
        }
    }

    @Override
    public void onClick(OrderLayout.OperaInterface operaInterface) {
        // The click is handled through the SafeAspectJ around advice.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, operaInterface);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // These positions are what the closure casts: listener first, then the clicked item,
            // then the join point.
            Object[] args = {this, operaInterface, point};
            aspect.aroundJoinPoint(new SuspendStudentOrderView$MasteryOrderClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable, checked or not, propagates
        // unwrapped.
        throw (T) thrown;
    }
}
