/*
 * Holds a ContentView and its join point. When the SafeAspectJ around advice proceeds, run calls
 * inflateLayout, which fills the view's child fields before initListener needs them.
 */
package com.galvevio.master.module.main.screen.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenTipGoResource$ContentView$InitComponentClosure extends AroundClosure {
    public ScreenTipGoResource$ContentView$InitComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ScreenTipGoResource.ContentView.inflateLayout((ScreenTipGoResource.ContentView) obj[0], (JoinPoint) obj[1]);

        return null;
    }
}
