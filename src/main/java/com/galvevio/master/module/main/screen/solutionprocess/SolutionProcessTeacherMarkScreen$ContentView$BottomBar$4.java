/*
 * Removes the matching mark from the owning screen when the message list adapter reports a deleted
 * item. onItemDelete boxes the int type, builds a join point with both arguments, wraps them in
 * BottomBar$4$AjcClosure1 and passes it to the SafeAspectJ aspect's around advice, which decides
 * whether runItemDelete_aroundBody0 runs. Unlike the click listeners, it makes no analytics call.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4 implements MessageListAdapter.OnItemDeleteListener {
    /**
     * Set once in the static initializer to describe onItemDelete(int, String).
     */
    private static JoinPoint.StaticPart staticPart = null;
    final SolutionProcessTeacherMarkScreen.ContentView.BottomBar bottomBar;

    SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4(SolutionProcessTeacherMarkScreen.ContentView.BottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public void onItemDelete(int focusDataType, String focusDatScrawlBeanId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, Conversions.intObject(focusDataType), focusDatScrawlBeanId);
            // The boxed type, the id and the join point travel in this order because the closure
            // unboxes state[1] and casts state[2] and state[3] by position.
            SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4$AjcClosure1(new Object[]{this, Conversions.intObject(focusDataType), focusDatScrawlBeanId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    static final void runItemDelete_aroundBody0(SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4 listener, int focusDataType, String focusDatScrawlBeanId, JoinPoint joinPoint) {
        // Only the id reaches deleteMark; the type argument is carried into the join point for the
        // advice but does not steer the deletion.
        listener.bottomBar.getContentView().getOwnerScreen().deleteMark(focusDatScrawlBeanId);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemDelete", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4", "int:java.lang.String", "focusDataType:focusDatScrawlBeanId", "", "void"), 725);
    }
}
