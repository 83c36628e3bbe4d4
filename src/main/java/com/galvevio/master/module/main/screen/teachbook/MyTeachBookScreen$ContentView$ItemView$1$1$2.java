/*
 * Listener for the second dialog, which opens when the selection is a book other than 6 and book 6
 * was tapped; confirming it sends the tapped book through ItemView.confirmModify. onConfirm builds
 * a join point and hands its closure to SafeAspectJ's around advice. confirmModifyBody goes
 * through parentListener, then clickListener, then itemView to reach the tapped row.
 */
package com.galvevio.master.module.main.screen.teachbook;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyTeachBookScreen$ContentView$ItemView$1$1$2 implements MyTeachBookScreen.OnConfirmListener {
    /**
     * Filled once by the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart onConfirmPoint = null;
    /**
     * The first-dialog listener that created this one; its clickListener holds the tapped row.
     */
    final MyTeachBookScreen$ContentView$ItemView$1$1 parentListener;
    
    static {
        initJoinPoints();
    }
    
    MyTeachBookScreen$ContentView$ItemView$1$1$2(MyTeachBookScreen$ContentView$ItemView$1$1 parentListener) {
        this.parentListener = parentListener;
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("MyTeachBookScreen.java", MyTeachBookScreen$ContentView$ItemView$1$1$2.class);
        onConfirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$ItemView$1$1$2", "", "", "", "void"), 290);
    }
    
    @Override
    public void onConfirm() {
        try {
            JoinPoint point = Factory.makeJP(onConfirmPoint, this, this);
            Object[] arguments = new Object[]{this, point};
            SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$ItemView$1$1$2$AjcClosure1(arguments)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the body leaves unchanged.
            throw rethrow(throwable);
        }
    }
    
    static final void confirmModifyBody(MyTeachBookScreen$ContentView$ItemView$1$1$2 listener, JoinPoint point) throws Throwable {
        // Uses the row's bookBean as it is when yes is clicked, so the row's last bound book is
        // the one sent.
        listener.parentListener.clickListener.itemView.confirmModify();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
