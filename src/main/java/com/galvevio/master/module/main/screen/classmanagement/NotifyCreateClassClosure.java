/*
 * Closure for ClassSelectListener.onCreateClassClick. Its run takes the listener from state[0] and
 * the JoinPoint from state[1], then calls notifyCreateClass and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyCreateClassClosure extends AroundClosure
{
    public NotifyCreateClassClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ClassMoveStudentContentView.ClassSelectListener.notifyCreateClass((ClassMoveStudentContentView.ClassSelectListener)state[0], (JoinPoint)state[1]);
        return null;
    }
}
