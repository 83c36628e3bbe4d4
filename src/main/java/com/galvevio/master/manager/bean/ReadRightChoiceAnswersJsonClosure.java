/*
 * Reads a bean's rightChoiceAnswersJson for the aspect around getRightChoiceAnswersJson, using the
 * captured bean and join point.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReadRightChoiceAnswersJsonClosure extends AroundClosure {

    public ReadRightChoiceAnswersJsonClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Takes the bean from index 0 and the join point from index 1 of the captured state.
        return ScanResultBean.readRightChoiceAnswersJson((ScanResultBean) state[0],
                (JoinPoint) state[1]);
    }
}
