/*
 * Carries onTextChanged's arguments to the around advice. run unpacks slot 0 as the view, slot 1
 * as the text, slots 2 to 4 as boxed ints turned back into start, before and count, and slot 5 as
 * the join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EditStudentNameScreen$ContentView$TextChangedClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object savedState[] = state;
        EditStudentNameScreen.ContentView.updateClearIconVisibility_aroundBody3((EditStudentNameScreen.ContentView)savedState[0], (CharSequence)savedState[1], Conversions.intValue(savedState[2]), Conversions.intValue(savedState[3]), Conversions.intValue(savedState[4]), (JoinPoint)savedState[5]);
        // Always null, because the visibility update returns void.
        return null;
    }

    public EditStudentNameScreen$ContentView$TextChangedClosure(Object args[])
    {
        super(args);
    }
}
