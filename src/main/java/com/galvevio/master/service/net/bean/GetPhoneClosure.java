/*
 * Carries the bean and join point that StudentBean.getPhone packs into its state array and, when
 * run, returns the bean's phone through getPhone_aroundBody0.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPhoneClosure extends AroundClosure
{

    public GetPhoneClosure(Object[] state)
    {
        super(state);
    }

    /**
     * Ignores args and takes everything from the state given to the constructor, in the order
     * StudentBean.getPhone fixes.
     */
    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        GetPaperAllGroupScanCondResultBean.ClassBean.TeacherStudentsBean.StudentBean
                bean = (GetPaperAllGroupScanCondResultBean.ClassBean.TeacherStudentsBean.StudentBean)state[0];
        JoinPoint point = (JoinPoint)state[1];
        return GetPaperAllGroupScanCondResultBean.ClassBean.TeacherStudentsBean.StudentBean.getPhone_aroundBody0(bean, point);
    }

}
