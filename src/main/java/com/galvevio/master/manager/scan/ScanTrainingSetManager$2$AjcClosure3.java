package com.galvevio.master.manager.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure run around onCompleted; it calls finishUpload, which clears uploading and
 * continues.
 */
public class ScanTrainingSetManager$2$AjcClosure3 extends AroundClosure {
    public ScanTrainingSetManager$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanTrainingSetManager$2.finishUpload((ScanTrainingSetManager$2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
