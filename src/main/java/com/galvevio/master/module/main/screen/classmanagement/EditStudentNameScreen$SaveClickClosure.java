/*
 * Carries onMainActionButtonClick's arguments to the around advice. run unpacks, in this order,
 * the screen, the boxed button id via Conversions.intValue, the clicked view and the join point,
 * then runs the click body.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EditStudentNameScreen$SaveClickClosure extends AroundClosure
{

    public EditStudentNameScreen$SaveClickClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object savedState[] = state;
        EditStudentNameScreen.onMainActionButtonClick_aroundBody5((EditStudentNameScreen)savedState[0], Conversions.intValue(savedState[1]), (View)savedState[2], (JoinPoint)savedState[3]);
        return null;
    }
}
