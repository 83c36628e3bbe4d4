/*
 * Around closure built by ScanNoCorrectResultBean.setAnswerJson. When run, it stores the value
 * carried in its state into the bean's answerJson through writeAnswerJson.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// MethodPointCut: com.galvevio.master.manager.bean.ScanNoCorrectResultBean->setter->fieldName:answerJson
public class ScanNoCorrectResultBeanWriteAnswerJsonClosure extends AroundClosure
{
    public ScanNoCorrectResultBeanWriteAnswerJsonClosure(Object[] state)
    {
        super(state);
    }

    /**
     * Expects state as {bean, answerJson, joinPoint}, the order setAnswerJson builds. args is
     * ignored, and null is returned because the setter yields no value.
     */
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ScanNoCorrectResultBean scanNoCorrectResultBean = (ScanNoCorrectResultBean) state[0];
        String answerJson = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        ScanNoCorrectResultBean.writeAnswerJson(scanNoCorrectResultBean, answerJson, joinPoint);
        return null;
    }
}
