/*
 * Receives the teacher-published column's click and forwards it to the owning view's
 * listener2.onTeacherArrangeOrderClick through SafeAspectJ around advice. onClick pairs the static
 * part prepared at class load with this listener and the clicked item. The three values go into
 * the closure, whose run calls notifyTeacherArrangeOrderClick when the advice proceeds. Anything
 * the advice throws leaves onClick as the same throwable.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SuspendStudentOrderView$TeacherArrangeOrderClickListener implements OrderLayout.OnClickListener<OrderLayout.OperaInterface> {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The view owning listener2; it is read on every click, not copied at construction.
     */
    final SuspendStudentOrderView orderView;

    static {
        initJoinPoint();
    }

    SuspendStudentOrderView$TeacherArrangeOrderClickListener(SuspendStudentOrderView orderView) {
        this.orderView = orderView;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SuspendStudentOrderView.java", SuspendStudentOrderView$TeacherArrangeOrderClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.group.SuspendStudentOrderView$6",
                "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OperaInterface", "operaInterface", "",
                "void"), 138);
    }

    static final void notifyTeacherArrangeOrderClick(SuspendStudentOrderView$TeacherArrangeOrderClickListener listener,
            OrderLayout.OperaInterface operaInterface, JoinPoint point) {
        // Clicks arriving before a listener is set are silently dropped.
        if (listener.orderView.listener2 != null) {
            listener.orderView.listener2.onTeacherArrangeOrderClick();
        }
    }

    @Override
    public void onClick(OrderLayout.OperaInterface operaInterface) {
        // The click is handled through the SafeAspectJ around advice.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, operaInterface);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads this array by position, so the order listener, clicked item, join
            // point must not change.
            Object[] args = {this, operaInterface, point};
            aspect.aroundJoinPoint(new SuspendStudentOrderView$TeacherArrangeOrderClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the generic cast is erased, this rethrows the original object, including checked
        // exceptions, without wrapping.
        throw (T) thrown;
    }
}
