/*
 * Routes the paper-empty callback through SafeAspectJ's around advice; on proceed, run casts the
 * stored listener and join point and calls goToPaperEmptyErrorBody, returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoToPaperEmptyErrorClosure extends AroundClosure {
    public GoToPaperEmptyErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CorrectScannerScanListener.goToPaperEmptyErrorBody((CorrectScannerScanListener) state[0], (JoinPoint) state[1]);
        return null;
    }
}
