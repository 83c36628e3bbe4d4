/*
 * Closure for the screen's onReturnTop. Its run takes the screen and the JoinPoint from state and
 * calls handleReturnTop, which forwards to the content view.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleReturnTopClosure extends AroundClosure
{
    public HandleReturnTopClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ClassMoveStudentScreen.handleReturnTop((ClassMoveStudentScreen)state[0], (JoinPoint)state[1]);
        return null;
    }
}
