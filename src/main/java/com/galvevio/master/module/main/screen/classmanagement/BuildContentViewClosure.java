/*
 * Closure for createContent. Its run returns the content view from buildContentView and declares
 * throws Throwable because that view's constructor does.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildContentViewClosure extends AroundClosure
{
    public BuildContentViewClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable
    {
        Object[] state = this.state;
        return ClassMoveStudentScreen.buildContentView((ClassMoveStudentScreen)state[0], (JoinPoint)state[1]);
    }
}
