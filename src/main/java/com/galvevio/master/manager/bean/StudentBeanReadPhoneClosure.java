/*
 * Around closure built by StudentBean.getPhone. When run, it returns the bean's phone through the
 * package-level readPhone method.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// MethodPointCut: com.galvevio.master.manager.bean.StudentBean->getter->fieldName:phone
public class StudentBeanReadPhoneClosure extends AroundClosure
{
    public StudentBeanReadPhoneClosure(Object[] state)
    {
        super(state);
    }

    /**
     * Ignores args and expects state as {bean, joinPoint}; any other layout fails at the casts.
     */
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        StudentBean studentBean = (StudentBean) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return StudentBean.readPhone(studentBean, joinPoint);
    }
}
