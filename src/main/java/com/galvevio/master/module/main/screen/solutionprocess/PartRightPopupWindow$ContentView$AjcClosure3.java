/*
 * Built by ContentView.onClick with the view, the clicked child and the join point; run unpacks
 * all three and calls handleItemClick to record the tapped item's tag.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PartRightPopupWindow$ContentView$AjcClosure3 extends AroundClosure
{

    public PartRightPopupWindow$ContentView$AjcClosure3(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object obj = state[0];
        Object clickedView = state[1];
        JoinPoint joinpoint = (JoinPoint)state[2];
        // The stored clicked object must be a View for this cast to succeed.
        PartRightPopupWindow.ContentView.handleItemClick((PartRightPopupWindow.ContentView)obj, (View)clickedView, joinpoint);
        return null;
    }
}
