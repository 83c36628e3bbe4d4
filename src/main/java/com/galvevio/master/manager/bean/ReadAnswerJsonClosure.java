/*
 * Reads a bean's answerJson for the aspect wrapped around getAnswerJson, using the bean and join
 * point captured when the closure was built.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReadAnswerJsonClosure extends AroundClosure {

    public ReadAnswerJsonClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects the bean at index 0 and the join point at index 1.
        return ScanResultBean.readAnswerJson((ScanResultBean) state[0], (JoinPoint) state[1]);
    }
}
