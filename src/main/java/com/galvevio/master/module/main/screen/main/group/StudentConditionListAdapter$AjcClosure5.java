/*
 * Carries one row-binding request through the around advice. Run unpacks the adapter, holder,
 * bean, position and layout id, then calls dispatchMultiType. It is declared to throw Throwable
 * because binding the add-action row goes through another advised call.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentConditionListAdapter$AjcClosure5 extends AroundClosure {
    public StudentConditionListAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StudentConditionListAdapter.dispatchMultiType((StudentConditionListAdapter) state[0], (RecyclerViewHolder) state[1], (IMultiTypeBean) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
