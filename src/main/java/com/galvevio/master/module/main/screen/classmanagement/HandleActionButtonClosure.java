/*
 * Closure for onMainActionButtonClick. Its state holds the screen, the boxed id, the view and the
 * JoinPoint, and run unboxes the id with Conversions.intValue before calling handleActionButton.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandleActionButtonClosure extends AroundClosure
{
    public HandleActionButtonClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ClassMoveStudentScreen.handleActionButton((ClassMoveStudentScreen)state[0], Conversions.intValue(state[1]), (View)state[2], (JoinPoint)state[3]);
        return null;
    }
}
