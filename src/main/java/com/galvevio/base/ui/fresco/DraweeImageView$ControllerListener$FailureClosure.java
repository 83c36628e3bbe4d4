/*
 * run unpacks the listener, a String, a Throwable and the join point from state[0..3] in that
 * order, casts each, and passes them to DraweeImageView$ControllerListener.failureAdvice; it
 * returns null because nothing is produced.
 */
package com.galvevio.base.ui.fresco;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DraweeImageView$ControllerListener$FailureClosure extends AroundClosure {
    public DraweeImageView$ControllerListener$FailureClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeImageView$ControllerListener.failureAdvice((DraweeImageView$ControllerListener)state[0], (String)state[1], (Throwable)state[2], (JoinPoint)state[3]);
        return null;
    }
}
