/*
 * Unpacks the adapter, a ClassBean and the join point and calls onClassInfoClick, returning null.
 * A null ClassBean in slot 1 passes the cast and reaches the handler as null.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$AjcClosure7 extends AroundClosure {
    public MultiPagerItemClassView$ClassAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView.ClassAdapter.onClassInfoClick((MultiPagerItemClassView.ClassAdapter) state[0], (ClassBean) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
