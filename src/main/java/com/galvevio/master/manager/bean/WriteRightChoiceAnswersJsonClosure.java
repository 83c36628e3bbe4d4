/*
 * Writes rightChoiceAnswersJson for the aspect around setRightChoiceAnswersJson, using the
 * captured bean, value and join point.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WriteRightChoiceAnswersJsonClosure extends AroundClosure {

    public WriteRightChoiceAnswersJsonClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the bean from index 0, the String from index 1 and the join point from index 2.
        ScanResultBean.writeRightChoiceAnswersJson((ScanResultBean) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
