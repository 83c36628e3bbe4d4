/*
 * Closure for the around-advice on StudentMatchModel.setPhoneMatchStudentBean. run forwards the
 * model, the new bean and the join point from state indexes 0 to 2 to writePhoneMatchStudent,
 * which stores the bean, and returns null.
 */
package com.galvevio.master.manager.model;

import com.galvevio.master.service.net.bean.TeacherStudentBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPhoneMatchClosure extends AroundClosure
{
    public SetPhoneMatchClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        StudentMatchModel.writePhoneMatchStudent((StudentMatchModel) state[0], (TeacherStudentBean) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
