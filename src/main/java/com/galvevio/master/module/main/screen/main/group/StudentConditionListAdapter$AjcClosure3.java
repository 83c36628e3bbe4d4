/*
 * Carries an add-action row click through the around advice; run unpacks the adapter, boxed view
 * id, bean, boxed position and join point in the order handleAddActionViewClickAction stored them,
 * then calls performAddActionClick.
 */
package com.galvevio.master.module.main.screen.main.group;

import com.galvevio.common.adapter.bean.IMultiTypeBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentConditionListAdapter$AjcClosure3 extends AroundClosure {
    public StudentConditionListAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StudentConditionListAdapter.performAddActionClick((StudentConditionListAdapter) this.state[0], Conversions.intValue(this.state[1]), (IMultiTypeBean) this.state[2], Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
