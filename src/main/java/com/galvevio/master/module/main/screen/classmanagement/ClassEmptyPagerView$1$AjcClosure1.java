/*
 * Lets the around advice resume the click handler of ClassEmptyPagerView$1: run unpacks the
 * listener, the clicked View and the join point from state indexes 0, 1 and 2, then calls
 * onClickBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEmptyPagerView$1$AjcClosure1 extends AroundClosure { public ClassEmptyPagerView$1$AjcClosure1(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEmptyPagerView$1 target = (ClassEmptyPagerView$1) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ClassEmptyPagerView$1.onClickBody(target, v, joinPoint);
        return null;
    }
}
