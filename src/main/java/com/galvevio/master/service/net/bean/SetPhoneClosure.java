/*
 * Carries the bean, the new phone value and the join point that StudentBean.setPhone packs into
 * its state array and, when run, stores the value through setPhone_aroundBody2.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPhoneClosure extends AroundClosure
{

    public SetPhoneClosure(Object[] state)
    {
        super(state);
    }

    /**
     * Ignores args and reads the three state slots in the order setPhone built them; it returns
     * null because the setter has no result.
     */
    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        GetPaperAllGroupScanCondResultBean.ClassBean.TeacherStudentsBean.StudentBean
                bean = (GetPaperAllGroupScanCondResultBean.ClassBean.TeacherStudentsBean.StudentBean)state[0];
        String phone = (String)state[1];
        JoinPoint point = (JoinPoint)state[2];
        GetPaperAllGroupScanCondResultBean.ClassBean.TeacherStudentsBean.StudentBean.setPhone_aroundBody2(bean, phone, point);
        return null;
    }

}
