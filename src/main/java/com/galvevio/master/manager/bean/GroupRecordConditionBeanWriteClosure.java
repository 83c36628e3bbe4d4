/*
 * Around closure that the GroupRecordConditionBean list setter hands to SafeAspectJ. Its run
 * unpacks the bean, the new list and the join point from its state and stores the list through the
 * package-level write method.
 */
package com.galvevio.master.manager.bean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// MethodPointCut: com.galvevio.master.manager.bean.GroupRecordConditionBean->setter->fieldName:studentRecordConditionBeanList
public class GroupRecordConditionBeanWriteClosure extends AroundClosure
{

    public GroupRecordConditionBeanWriteClosure(Object[] state)
    {
        super(state);
    }

    /**
     * Reads state indexes 0, 1 and 2 as the bean, the list and the join point, matching the
     * setter's array. args is ignored, and null is returned because the setter yields no value.
     */
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        GroupRecordConditionBean groupRecordConditionBean = (GroupRecordConditionBean) state[0];
        List studentRecordConditionBeanList = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        GroupRecordConditionBean.writeStudentRecordConditionBeanList(groupRecordConditionBean,
                studentRecordConditionBeanList, joinPoint);
        return null;
    }
}
