/*
 * Around closure built by ScanNoCorrectResultBean.setStudentPhone. When run, it stores the value
 * carried in its state into the bean's studentPhone through writeStudentPhone.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// MethodPointCut: com.galvevio.master.manager.bean.ScanNoCorrectResultBean->setter->fieldName:studentPhone
public class ScanNoCorrectResultBeanWriteStudentPhoneClosure extends AroundClosure
{
    public ScanNoCorrectResultBeanWriteStudentPhoneClosure(Object[] state)
    {
        super(state);
    }

    /**
     * Expects state as {bean, studentPhone, joinPoint}, the order setStudentPhone builds. args is
     * ignored, and null is returned because the setter yields no value.
     */
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ScanNoCorrectResultBean scanNoCorrectResultBean = (ScanNoCorrectResultBean) state[0];
        String studentPhone = (String)state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        ScanNoCorrectResultBean.writeStudentPhone(scanNoCorrectResultBean,studentPhone, joinPoint);
        return null;
    }
}
