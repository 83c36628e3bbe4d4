/*
 * Carries a StudentDetailRowView and its join point into the around advice. run ignores its own
 * args and returns the LinearLayout that the static createNameContainer builds from that stored
 * state.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailRowCreateNameContainerClosure extends AroundClosure
{
    public StudentDetailRowCreateNameContainerClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.getState();
        return StudentDetailRowView.createNameContainer((StudentDetailRowView) state[0],
                (JoinPoint) state[1]);
    }
}
