/*
 * Carries the add-action row binding through the around advice; run unpacks the adapter, holder
 * and BottomItem and calls bindAddActionView, which shows or hides the create-group entry.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.common.adapter.RecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionListAdapter$AjcClosure7 extends AroundClosure {
    public StudentConditionListAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentConditionListAdapter.bindAddActionView((StudentConditionListAdapter) state[0], (RecyclerViewHolder) state[1], (StudentConditionListAdapter.BottomItem) state[2], (JoinPoint) state[3]);
        return null;
    }
}
