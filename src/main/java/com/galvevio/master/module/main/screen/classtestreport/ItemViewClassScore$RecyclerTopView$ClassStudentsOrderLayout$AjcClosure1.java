/*
 * Runs ClassStudentsOrderLayout's component setup for the SafeAspectJ aspect, taking the layout
 * and its join point from the state array.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There are only two slots, because the setup takes no argument besides the join point.
        ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout.initComponentImpl((ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
