/*
 * Closure for ClassMoveStudentScreen.createMainActionBar. Its run returns the bar from
 * buildMainActionBar, which the caller then casts to MainActionBar.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildMainActionBarClosure extends AroundClosure
{
    public BuildMainActionBarClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return ClassMoveStudentScreen.buildMainActionBar((ClassMoveStudentScreen)state[0], (JoinPoint)state[1]);
    }
}
