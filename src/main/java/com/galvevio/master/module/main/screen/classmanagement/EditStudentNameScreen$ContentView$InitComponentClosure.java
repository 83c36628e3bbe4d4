/*
 * Holds the ContentView and its join point from initComponent. run casts state slots 0 and 1 back
 * to those types, executes the layout-building body and returns null because that body is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentNameScreen$ContentView$InitComponentClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object savedState[] = state;
        EditStudentNameScreen.ContentView.buildLayout_aroundBody1((EditStudentNameScreen.ContentView)savedState[0], (JoinPoint)savedState[1]);
        return null;
    }

    public EditStudentNameScreen$ContentView$InitComponentClosure(Object args[])
    {
        super(args);
    }
}
