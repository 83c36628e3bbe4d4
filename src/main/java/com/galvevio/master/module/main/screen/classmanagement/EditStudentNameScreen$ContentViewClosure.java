/*
 * Lets the aspect run createContentContainer's body. run rebuilds the screen and join point from
 * state and returns the new ContentView. Any Throwable from the view's constructor propagates
 * through run's throws clause.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentNameScreen$ContentViewClosure extends AroundClosure
{

    public EditStudentNameScreen$ContentViewClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
        throws Throwable
    {
        Object savedState[] = state;
        return EditStudentNameScreen.createContentContainer_aroundBody1((EditStudentNameScreen)savedState[0], (JoinPoint)savedState[1]);
    }
}
