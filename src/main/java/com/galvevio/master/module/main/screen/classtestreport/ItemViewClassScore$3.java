/*
 * Reacts to a click on an OrderLayout. It records the clicked OperaInterface on the owning
 * ItemViewClassScore and then opens the sort popup. The click passes through SafeAspectJ around
 * advice, whose closure calls applyOperaInterface. The stored interface is the one that
 * ItemViewClassScore$2 sorts when a popup item is chosen.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClassScore$3 implements OrderLayout.OnClickListener<OrderLayout.OperaInterface> {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final ItemViewClassScore itemViewClassScore;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ItemViewClassScore.java", ItemViewClassScore$3.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ItemViewClassScore$3", "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OperaInterface", "operaInterface", "", "void"), 332);
    }

    ItemViewClassScore$3(ItemViewClassScore itemViewClassScore) {
        this.itemViewClassScore = itemViewClassScore;
    }

    @Override
    public void onClick(OrderLayout.OperaInterface operaInterface) {
        try {
            // The clicked interface is recorded as the join point argument and also at index 1 of
            // the closure state, where the closure reads it.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, operaInterface);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, operaInterface, joinPoint};
            aspectOf.aroundJoinPoint(new ItemViewClassScore$3$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void applyOperaInterface(ItemViewClassScore$3 listener, OrderLayout.OperaInterface operaInterface, JoinPoint joinPoint) {
        // The interface is stored before the popup opens, so a choice in the popup acts on the
        // layout just clicked, not on an earlier one.
        listener.itemViewClassScore.operaInterface = operaInterface;
        listener.itemViewClassScore.showSortPopupWindow();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
