/*
 * Routes TitleView.setButtonVisibility through the SafeAspectJ aspect, handing the title view, the
 * visibility value and the join point to setButtonVisibilityImpl.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$TitleView$AjcClosure5 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$TitleView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The visibility is stored boxed in the Object array, so Conversions.intValue turns it
        // back into the int the implementation takes.
        ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout.TitleView.setButtonVisibilityImpl((ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout.TitleView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
