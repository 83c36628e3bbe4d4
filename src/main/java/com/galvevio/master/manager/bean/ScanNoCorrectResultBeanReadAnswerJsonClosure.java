/*
 * Around closure built by ScanNoCorrectResultBean.getAnswerJson. When run, it returns the bean's
 * answerJson through the package-level readAnswerJson method.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// MethodPointCut: com.galvevio.master.manager.bean.ScanNoCorrectResultBean->getter->fieldName:answerJson
public class ScanNoCorrectResultBeanReadAnswerJsonClosure extends AroundClosure
{
    public ScanNoCorrectResultBeanReadAnswerJsonClosure(Object[] state)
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
        return ScanNoCorrectResultBean.readAnswerJson(scanNoCorrectResultBean, joinPoint);
    }
}
