/*
 * run passes the stored listener, a String, the uncast Object in state[2] and the join point to
 * DraweeImageView$ControllerListener.submitAdvice, and returns null since nothing is produced.
 */
package com.galvevio.base.ui.fresco;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DraweeImageView$ControllerListener$SubmitClosure extends AroundClosure {
    public DraweeImageView$ControllerListener$SubmitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeImageView$ControllerListener.submitAdvice((DraweeImageView$ControllerListener)state[0], (String)state[1], state[2], (JoinPoint)state[3]);
        return null;
    }
}
