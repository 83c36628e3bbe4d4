/*
 * Built by ItemView.initComponent with the item and its join point; run unpacks them and calls
 * buildTextView, which creates the item's centred label.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PartRightPopupWindow$ContentView$ItemView$AjcClosure1 extends AroundClosure
{

    public PartRightPopupWindow$ContentView$ItemView$AjcClosure1(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object obj = state[0];
        JoinPoint joinpoint = (JoinPoint)state[1];
        // Until this runs, the item's textView is null.
        PartRightPopupWindow.ContentView.ItemView.buildTextView((PartRightPopupWindow.ContentView.ItemView)obj, joinpoint);
        return null;
    }
}
