/*
 * Lets the aspect run createMainActionBar's body. run casts state slot 0 to the screen and slot 1
 * to the join point, and returns the built MainActionBar as its result.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentNameScreen$MainActionBarClosure extends AroundClosure
{

    public EditStudentNameScreen$MainActionBarClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object savedState[] = state;
        return EditStudentNameScreen.createMainActionBar_aroundBody3((EditStudentNameScreen)savedState[0], (JoinPoint)savedState[1]);
    }
}
