/*
 * Lets around advice run the message-bubble click: state holds the listener, the boxed action and
 * index, the ScrawlView and the join point, and run unboxes the two ints with Conversions, calls
 * preventFastDoubleClick and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessDetailScreen$ContentView$2$BubbleClickClosure extends AroundClosure {
    public SolutionProcessDetailScreen$ContentView$2$BubbleClickClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;

        SolutionProcessDetailScreen$ContentView$2.preventFastDoubleClick((SolutionProcessDetailScreen$ContentView$2)state[0],Conversions.intValue(state[1]),Conversions.intValue(state[2]),(ScrawlView) state[3],((JoinPoint) state[4]));
        return null;
    }
}
