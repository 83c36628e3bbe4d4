/*
 * Closure that starts the network load through loadPaperScanCondition, using the state and
 * JoinPoint at indexes 0 and 1, and always returns null.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadPaperClosure extends AroundClosure {

    public LoadPaperClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        StateAnswerSheetRecordCondition.loadPaperScanCondition(
                (StateAnswerSheetRecordCondition)state[0],
                (JoinPoint) state[1]
        );
        return null;
    }
}
