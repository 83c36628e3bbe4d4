/*
 * Carries the bean, the new answerJson and the join point from setAnswerJson; run writes the
 * string through storeAnswerJson and returns null, because the advice expects an Object even for a
 * void method.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultBean$SetAnswerJsonClosure extends AroundClosure {
    public TestBookScanResultBean$SetAnswerJsonClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScanResultBean.storeAnswerJson((TestBookScanResultBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
