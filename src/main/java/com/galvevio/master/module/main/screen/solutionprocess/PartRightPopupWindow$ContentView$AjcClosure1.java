/*
 * Built by ContentView.initComponent with the view and its join point; run unpacks them and calls
 * buildLayout, which creates and adds the popup's four items.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PartRightPopupWindow$ContentView$AjcClosure1 extends AroundClosure
{

    public PartRightPopupWindow$ContentView$AjcClosure1(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
        throws Throwable
    {
        Object obj = state[0];
        JoinPoint joinpoint = (JoinPoint)state[1];
        // buildLayout declares Throwable, hence run does too.
        PartRightPopupWindow.ContentView.buildLayout((PartRightPopupWindow.ContentView)obj, joinpoint);
        return null;
    }
}
