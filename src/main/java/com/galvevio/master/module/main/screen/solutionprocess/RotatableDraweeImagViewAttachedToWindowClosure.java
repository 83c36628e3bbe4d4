/*
 * Around-closure that runs the real onAttachedToWindow body. It passes the view and join point
 * from state indexes 0 and 1 to attachHolder and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotatableDraweeImagViewAttachedToWindowClosure extends AroundClosure
{
    public RotatableDraweeImagViewAttachedToWindowClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RotatableDraweeImagView.attachHolder((RotatableDraweeImagView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
