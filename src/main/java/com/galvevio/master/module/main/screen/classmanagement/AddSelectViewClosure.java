/*
 * Closure for ClassMoveStudentContentView.initComponent. Its run takes the view from state[0] and
 * the JoinPoint from state[1], then calls addSelectView.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddSelectViewClosure extends AroundClosure
{
    public AddSelectViewClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable
    {
        Object[] state = this.state;
        ClassMoveStudentContentView.addSelectView((ClassMoveStudentContentView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
