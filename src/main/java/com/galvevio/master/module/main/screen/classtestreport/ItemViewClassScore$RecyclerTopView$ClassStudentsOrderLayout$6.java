/*
 * Listener on the student order layout. When it is clicked with an OperaInterface, it stores that
 * interface on the score view and opens the sort popup. Unlike the view click listeners, onClick
 * sends nothing to Sensors. It only wraps the work in a closure and passes it to the SafeAspectJ
 * aspect.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$6 implements OrderLayout.OnClickListener<OrderLayout.OperaInterface> {

    /**
     * Set once in the static initializer; the signature built there names onClick with an
     * OperaInterface parameter.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout layout;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ItemViewClassScore.java", ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$6.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$6", "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OperaInterface", "operaInterface", "", "void"), 1214);
    }

    ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$6(ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout classStudentsOrderLayout) {
        this.layout = classStudentsOrderLayout;
    }

    @Override
    public void onClick(OrderLayout.OperaInterface operaInterface) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, operaInterface);
            ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$6$AjcClosure1 closure = new ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$6$AjcClosure1(new Object[]{this, operaInterface, joinPoint});
            // The handling runs inside the aspect through the closure; onClickImpl is never called
            // directly here.
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickImpl(ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$6 listener, OrderLayout.OperaInterface operaInterface, JoinPoint joinPoint) {
        // The field is set first and the popup is shown after, so anything the popup reads from
        // scoreView.operaInterface sees the clicked interface.
        listener.layout.topView.scoreView.operaInterface = operaInterface;
        listener.layout.topView.scoreView.showSortPopupWindow();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
