/*
 * Carries the state captured in ContentView.onClick to the around advice. When the aspect calls
 * run, it unpacks slot 0 as the view, slot 1 as the clicked view and slot 2 as the join point,
 * then runs the input-clearing body.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentNameScreen$ContentView$ClearClickClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object savedState[] = state;
        EditStudentNameScreen.ContentView.clearInput_aroundBody5((EditStudentNameScreen.ContentView)savedState[0], (View)savedState[1], (JoinPoint)savedState[2]);
        return null;
    }

    public EditStudentNameScreen$ContentView$ClearClickClosure(Object args[])
    {
        super(args);
    }
}
