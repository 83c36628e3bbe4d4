/*
 * Defers ItemView.bindItemView for around advice, holding the item view and its join point in
 * state.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$ItemView$AjcClosure1 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$ItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run ignores its args and returns null, since nothing from bindItemView is passed back.
        SimpleSolutionProcessMarkScreen.ContentView.RightActionViewGroup.ItemView.bindItemView((SimpleSolutionProcessMarkScreen.ContentView.RightActionViewGroup.ItemView) state[0], (JoinPoint) state[1]);
        return null;
    }

}
