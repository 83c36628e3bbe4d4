/*
 * Unpacks the anonymous listener inside ClassMasteryViewHolder, a ClassBean and the join point,
 * and calls onStudentConditionBody. run declares Throwable, so the body's exceptions pass through
 * as is. A null ClassBean reaches the body unchanged.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure3 extends AroundClosure {
    public MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1.onStudentConditionBody((MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1) state[0],
                (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
