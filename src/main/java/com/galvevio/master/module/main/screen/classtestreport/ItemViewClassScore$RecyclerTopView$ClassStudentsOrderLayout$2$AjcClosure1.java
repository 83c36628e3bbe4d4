/*
 * Lets the SafeAspectJ aspect run the second order-layout listener's handling: run takes the
 * stored listener, view and join point and passes them to onClickImpl.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the slot order set in onClick.
        ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2.onClickImpl((ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
