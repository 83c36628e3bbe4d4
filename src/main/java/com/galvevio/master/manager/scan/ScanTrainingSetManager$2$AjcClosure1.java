package com.galvevio.master.manager.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that SafeAspectJ runs around onStart; it calls beginUpload to mark uploading.
 */
public class ScanTrainingSetManager$2$AjcClosure1 extends AroundClosure {
    public ScanTrainingSetManager$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanTrainingSetManager$2.beginUpload((ScanTrainingSetManager$2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
