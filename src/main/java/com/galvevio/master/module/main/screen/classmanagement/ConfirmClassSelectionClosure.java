/*
 * Closure for ClassSelectListener.onConfirmButtonClick. Its run expects state in the order
 * listener, selected class, JoinPoint, matching the array built there, and calls
 * confirmClassSelection. It ignores the run arguments.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClassSelectionClosure extends AroundClosure
{
    public ConfirmClassSelectionClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ClassMoveStudentContentView.ClassSelectListener.confirmClassSelection((ClassMoveStudentContentView.ClassSelectListener)state[0], (ClassBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
