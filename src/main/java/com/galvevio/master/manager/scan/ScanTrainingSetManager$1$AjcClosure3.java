/*
 * Holds the onCompleted body of the answer-sheet upload subscriber, so that SafeAspectJ's around
 * advice can run it through this closure.
 */
package com.galvevio.master.manager.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanTrainingSetManager$1$AjcClosure3 extends AroundClosure {
    public ScanTrainingSetManager$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads its inputs from the stored state, not from run's arguments, and returns null
        // because the wrapped callback is void.
        ScanTrainingSetManager$1.finishUpload((ScanTrainingSetManager$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
