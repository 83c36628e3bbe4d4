/*
 * Carries the arguments of an item click through SafeAspectJ's around advice and, when run,
 * unpacks them from its state array to call handleItemClick on the listener.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentConditionListAdapter$1$AjcClosure1 extends AroundClosure {
    public StudentConditionListAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in onItemClick: listener, holder, view, bean,
        // boxed position, join point; Conversions.intValue unboxes the position.
        StudentConditionListAdapter$1.handleItemClick((StudentConditionListAdapter$1) state[0], (RecyclerViewHolder) state[1], (View) state[2], (IMultiTypeBean) state[3], Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
