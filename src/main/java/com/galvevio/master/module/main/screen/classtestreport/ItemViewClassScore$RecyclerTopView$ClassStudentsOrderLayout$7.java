/*
 * Creation listener for the student order layout: when the layout reports an OperaInterface from
 * onCreate, the score view keeps it. onCreate wraps the work in a closure for the SafeAspectJ
 * aspect. The work itself sits in a static method named onClickImpl, even though it serves
 * onCreate.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7 implements OrderLayout.OnCreateListener<OrderLayout.OperaInterface> {

    private static JoinPoint.StaticPart staticPart = null;
    final ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout layout;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ItemViewClassScore.java", ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7.class);
        // The signature describes onCreate, so the join point names onCreate while the handler
        // below is onClickImpl.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.galvevio.master.module.main.screen.classtestreport.ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7", "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OperaInterface", "operaInterface", "", "void"), 1221);
    }

    ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7(ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout classStudentsOrderLayout) {
        this.layout = classStudentsOrderLayout;
    }

    @Override
    public void onCreate(OrderLayout.OperaInterface operaInterface) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, operaInterface);
            ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7$AjcClosure1 closure = new ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7$AjcClosure1(new Object[]{this, operaInterface, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickImpl(ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7 listener, OrderLayout.OperaInterface operaInterface, JoinPoint joinPoint) {
        // Only records the interface and opens no popup, so a later click through the other
        // listener overwrites this same field.
        listener.layout.topView.scoreView.operaInterface = operaInterface;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
