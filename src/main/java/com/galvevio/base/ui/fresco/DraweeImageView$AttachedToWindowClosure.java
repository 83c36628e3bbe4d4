/*
 * Closure around the attach callback: run reads the view and join point from its stored state,
 * calls attachedToWindowAdvice and returns null, since the callback returns void.
 */
package com.galvevio.base.ui.fresco;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DraweeImageView$AttachedToWindowClosure extends AroundClosure {
    public DraweeImageView$AttachedToWindowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeImageView.attachedToWindowAdvice((DraweeImageView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
