/*
 * Around closure built by ScanNoCorrectResultBean.getStudentPhone. When run, it returns the bean's
 * studentPhone through the package-level readStudentPhone method.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// MethodPointCut: com.galvevio.master.manager.bean.ScanNoCorrectResultBean->getter->fieldName:studentPhone
public class ScanNoCorrectResultBeanReadStudentPhoneClosure extends AroundClosure
{
    public ScanNoCorrectResultBeanReadStudentPhoneClosure(Object[] state)
    {
        super(state);
    }

    /**
     * Ignores args and expects state as {bean, joinPoint}; any other layout fails at the casts.
     */
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ScanNoCorrectResultBean scanNoCorrectResultBean = (ScanNoCorrectResultBean) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return ScanNoCorrectResultBean.readStudentPhone(scanNoCorrectResultBean, joinPoint);
    }
}
