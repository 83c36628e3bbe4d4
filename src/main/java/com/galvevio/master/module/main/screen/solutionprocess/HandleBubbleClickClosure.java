/*
 * Resumes a message bubble click from around advice by passing the listener, two boxed ints, a
 * ScrawlView and the join point to MyOnMessageBubbleClickedListener.handleBubbleClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandleBubbleClickClosure extends AroundClosure {

    public HandleBubbleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 through 4 must keep this order; a mismatch fails with a ClassCastException when
        // run is called.
        SolutionProcessMarkScreen.ContentView.MyOnMessageBubbleClickedListener.handleBubbleClick((SolutionProcessMarkScreen.ContentView.MyOnMessageBubbleClickedListener)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (ScrawlView) state[3], (JoinPoint)state[4]);
        return null;
    }

}
