/*
 * Around-closure that runs the real onDetachedFromWindow body. It passes the view and join point
 * from state indexes 0 and 1 to detachHolder and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotatableDraweeImagViewDetachedFromWindowClosure extends AroundClosure
{
    public RotatableDraweeImagViewDetachedFromWindowClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RotatableDraweeImagView.detachHolder((RotatableDraweeImagView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
