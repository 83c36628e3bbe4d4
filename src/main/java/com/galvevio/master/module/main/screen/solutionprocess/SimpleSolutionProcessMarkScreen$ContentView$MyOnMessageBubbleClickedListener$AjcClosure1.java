/*
 * Defers a MyOnMessageBubbleClickedListener.onMessageBubbleClicked call so that around advice can
 * run it; state carries the listener, two int arguments, a ScrawlView and the join point.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$ContentView$MyOnMessageBubbleClickedListener$AjcClosure1 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$MyOnMessageBubbleClickedListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are boxed ints unboxed with Conversions.intValue. The order of the five
        // slots must match how the caller built the array.
        SimpleSolutionProcessMarkScreen.ContentView.MyOnMessageBubbleClickedListener.onMessageBubbleClicked((SimpleSolutionProcessMarkScreen.ContentView.MyOnMessageBubbleClickedListener) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (ScrawlView) state[3], (JoinPoint) state[4]);
        return null;
    }

}
