/*
 * Routes TitleView.setButtonText through the SafeAspectJ aspect: run passes the title view, the
 * text and the join point from state to setButtonTextImpl.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$TitleView$AjcClosure3 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$TitleView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The text slot is only cast to CharSequence, so a null text passes through unchanged.
        ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout.TitleView.setButtonTextImpl((ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout.TitleView) state[0], (CharSequence) state[1], (JoinPoint) state[2]);
        return null;
    }
}
