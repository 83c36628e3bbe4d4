/*
 * Holds the arguments of a child-view long-click and, when run, calls aroundChildViewLongClick,
 * boxing its boolean result for the Object-returning advice.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentConditionListAdapter$1$AjcClosure7 extends AroundClosure {
    public StudentConditionListAdapter$1$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots follow onChildViewLongClick's array: position at index 4, view id at index 5,
        // join point last; the body reached here returns false.
        return Conversions.booleanObject(StudentConditionListAdapter$1.aroundChildViewLongClick((StudentConditionListAdapter$1) state[0], (RecyclerViewHolder) state[1], (View) state[2], (IMultiTypeBean) state[3], Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]));
    }
}
