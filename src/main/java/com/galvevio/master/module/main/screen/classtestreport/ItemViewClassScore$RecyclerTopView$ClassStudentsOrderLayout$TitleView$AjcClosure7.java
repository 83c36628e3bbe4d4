/*
 * Routes TitleView.setButtonClickListener through the SafeAspectJ aspect; run passes the title
 * view, the listener and the join point to setButtonClickListenerImpl.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$TitleView$AjcClosure7 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$TitleView$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The listener in slot one is the caller's own; the closure adds no wrapping around it.
        ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout.TitleView.setButtonClickListenerImpl((ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout.TitleView) state[0], (View.OnClickListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
