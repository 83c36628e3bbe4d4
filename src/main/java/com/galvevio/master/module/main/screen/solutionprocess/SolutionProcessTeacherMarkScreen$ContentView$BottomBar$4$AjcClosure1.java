/*
 * Closure that lets the aspect's advice run the item-delete body of BottomBar$4.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[1] holds the Integer boxed by onItemDelete, which is unboxed back to int here; the
        // String id and the join point follow in positions 2 and 3.
        SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4.runItemDelete_aroundBody0((SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4) this.state[0], Conversions.intValue(this.state[1]), (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
