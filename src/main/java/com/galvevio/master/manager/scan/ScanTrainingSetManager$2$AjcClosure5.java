package com.galvevio.master.manager.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure run around onError; it passes the throwable from its state to handleError.
 */
public class ScanTrainingSetManager$2$AjcClosure5 extends AroundClosure {
    public ScanTrainingSetManager$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanTrainingSetManager$2.handleError((ScanTrainingSetManager$2) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
