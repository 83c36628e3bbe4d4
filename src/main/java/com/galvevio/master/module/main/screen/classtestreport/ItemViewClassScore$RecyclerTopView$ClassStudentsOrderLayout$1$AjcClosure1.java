/*
 * Lets the SafeAspectJ aspect run the score-detail click handling: run unpacks the stored state
 * array and passes its contents to the listener's onClickImpl.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in onClick: listener first, then the clicked
        // view, then the join point.
        ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1.onClickImpl((ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
