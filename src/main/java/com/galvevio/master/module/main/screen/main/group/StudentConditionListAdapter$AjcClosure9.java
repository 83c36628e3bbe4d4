/*
 * Carries a reorder from the sort bar through the around advice; run passes the adapter and the
 * raw list from its state to applyOrderChange.
 */
package com.galvevio.master.module.main.screen.main.group;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionListAdapter$AjcClosure9 extends AroundClosure {
    public StudentConditionListAdapter$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentConditionListAdapter.applyOrderChange((StudentConditionListAdapter) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
