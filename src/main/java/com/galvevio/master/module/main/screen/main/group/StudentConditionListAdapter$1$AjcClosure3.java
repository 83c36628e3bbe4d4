/*
 * Carries the arguments of a child-view click through SafeAspectJ's around advice and, when run,
 * calls handleChildViewClick; it is declared to throw Throwable because that method can.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentConditionListAdapter$1$AjcClosure3 extends AroundClosure {
    public StudentConditionListAdapter$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The slots follow the array built in onChildViewClick, with position at index 4 and the
        // view id at index 5, so the two ints must not be swapped.
        StudentConditionListAdapter$1.handleChildViewClick((StudentConditionListAdapter$1) state[0], (RecyclerViewHolder) state[1], (View) state[2], (IMultiTypeBean) state[3], Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
