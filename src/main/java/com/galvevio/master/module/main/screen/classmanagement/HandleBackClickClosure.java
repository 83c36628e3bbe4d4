/*
 * Closure for onMainActionBackButtonClick. Its run takes the screen and the JoinPoint from state,
 * calls handleBackClick and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleBackClickClosure extends AroundClosure
{
    public HandleBackClickClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ClassMoveStudentScreen.handleBackClick((ClassMoveStudentScreen)state[0], (JoinPoint)state[1]);
        return null;
    }
}
