/*
 * Wraps onAttach's body for the around advice. run unpacks the screen and join point from state,
 * runs the attach body and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentNameScreen$OnAttachClosure extends AroundClosure
{

    public EditStudentNameScreen$OnAttachClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object savedState[] = state;
        EditStudentNameScreen.onAttach_aroundBody7((EditStudentNameScreen)savedState[0], (JoinPoint)savedState[1]);
        return null;
    }
}
