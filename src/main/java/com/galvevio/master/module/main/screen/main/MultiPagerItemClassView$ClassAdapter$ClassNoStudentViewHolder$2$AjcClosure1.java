/*
 * Wraps the head click of a row without students as an around closure. Invoking run executes
 * handleHeadClick on that row's listener with its captured arguments.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is listener, class bean, join point; an array in a different order fails
        // here with ClassCastException.
        MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2.handleHeadClick((MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2) state[0], (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
