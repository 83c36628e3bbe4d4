/*
 * Receives the name column's click and forwards it to the owning view's listener2.onNoOrderClick
 * through SafeAspectJ around advice. onClick makes a join point from the static part built once at
 * class load. It stores the listener, the clicked item and the point as closure state, and the
 * closure calls notifyNoOrderClick if the advice proceeds. Throwables from the advice propagate as
 * thrown.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SuspendStudentOrderView$NoOrderClickListener implements OrderLayout.OnClickListener<OrderLayout.OperaInterface> {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The view is kept so that its current listener2 is looked up on each click.
     */
    final SuspendStudentOrderView orderView;

    static {
        initJoinPoint();
    }

    SuspendStudentOrderView$NoOrderClickListener(SuspendStudentOrderView orderView) {
        this.orderView = orderView;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SuspendStudentOrderView.java", SuspendStudentOrderView$NoOrderClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.group.SuspendStudentOrderView$4",
                "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OperaInterface", "operaInterface", "",
                "void"), 106);
    }

    static final void notifyNoOrderClick(SuspendStudentOrderView$NoOrderClickListener listener,
            OrderLayout.OperaInterface operaInterface, JoinPoint point) {
        // A missing listener makes the click a no-op.
        if (listener.orderView.listener2 != null) {
            listener.orderView.listener2.onNoOrderClick();
        }
    }

    @Override
    public void onClick(OrderLayout.OperaInterface operaInterface) {
        // The click is handled through the SafeAspectJ around advice.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, operaInterface);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The indices here are the ones the closure casts back: 0 listener, 1 clicked item, 2
            // join point.
            Object[] args = {this, operaInterface, point};
            aspect.aroundJoinPoint(new SuspendStudentOrderView$NoOrderClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast never fails, so checked throwables pass through onClick without being
        // wrapped.
        throw (T) thrown;
    }
}
