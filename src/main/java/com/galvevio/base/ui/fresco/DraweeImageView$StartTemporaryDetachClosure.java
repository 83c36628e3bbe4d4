/*
 * Closure for the start of a temporary detach: run casts state[0] and state[1] to the view and
 * join point, calls startTemporaryDetachAdvice and returns null.
 */
package com.galvevio.base.ui.fresco;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DraweeImageView$StartTemporaryDetachClosure extends AroundClosure {
    public DraweeImageView$StartTemporaryDetachClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeImageView.startTemporaryDetachAdvice((DraweeImageView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
