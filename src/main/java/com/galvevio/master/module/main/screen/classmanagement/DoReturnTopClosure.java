/*
 * Closure for ClassMoveStudentContentView.onReturnTop. Its run reads the view from state[0] and
 * the JoinPoint from state[1], calls doReturnTop and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoReturnTopClosure extends AroundClosure
{
    public DoReturnTopClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ClassMoveStudentContentView.doReturnTop((ClassMoveStudentContentView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
