/*
 * Writes a new answerJson into a bean for the aspect around setAnswerJson, using the bean, value
 * and join point captured at construction.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WriteAnswerJsonClosure extends AroundClosure {

    public WriteAnswerJsonClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanResultBean.writeAnswerJson((ScanResultBean) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        // Returns null because the setter it serves discards the result.
        return null;
    }
}
