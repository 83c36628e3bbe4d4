/*
 * Lets the SafeAspectJ aspect run the component setup of ClassStudentsOrderLayout's TitleView: run
 * reads the title view and join point from state and calls initComponentImpl.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$TitleView$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$TitleView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the setup returns nothing.
        ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout.TitleView.initComponentImpl((ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout.TitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
