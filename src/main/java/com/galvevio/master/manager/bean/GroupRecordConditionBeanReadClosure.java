/*
 * Around closure that the GroupRecordConditionBean list getter hands to SafeAspectJ. When run, it
 * unpacks the bean and join point from its state and returns the bean's student row list through
 * the package-level read method.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// MethodPointCut: com.galvevio.master.manager.bean.GroupRecordConditionBean->getter->fieldName:studentRecordConditionBeanList
public class GroupRecordConditionBeanReadClosure extends AroundClosure
{
    public GroupRecordConditionBeanReadClosure(Object[] state)
    {
        super(state);
    }

    /**
     * Ignores args and expects state as {bean, joinPoint}, as the getter builds it; any other
     * layout fails at the casts.
     */
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        GroupRecordConditionBean groupRecordConditionBean = (GroupRecordConditionBean) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return GroupRecordConditionBean.readStudentRecordConditionBeanList(groupRecordConditionBean, joinPoint);
    }
}
