/*
 * Around closure built by StudentBean.setPhone. When run, it stores the phone carried in its state
 * through the package-level writePhone method.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// MethodPointCut: com.galvevio.master.manager.bean.StudentBean->setter->fieldName:phone
public class StudentBeanWritePhoneClosure extends AroundClosure
{
    public StudentBeanWritePhoneClosure(Object[] state)
    {
        super(state);
    }

    /**
     * Expects state as {bean, phone, joinPoint}, as setPhone builds it. args is ignored, and null
     * is returned because the setter yields no value.
     */
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        StudentBean studentBean = (StudentBean) state[0];
        String phone = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        StudentBean.writePhone(studentBean, phone, joinPoint);
        return null;
    }
}
