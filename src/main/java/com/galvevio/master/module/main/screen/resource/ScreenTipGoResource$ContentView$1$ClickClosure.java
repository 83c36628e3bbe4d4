/*
 * Holds a click listener, the clicked view and the join point as closure state. When the
 * SafeAspectJ around advice proceeds, run unpacks them in that order and calls handleClick.
 */
package com.galvevio.master.module.main.screen.resource;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenTipGoResource$ContentView$1$ClickClosure extends AroundClosure {
    public ScreenTipGoResource$ContentView$1$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ScreenTipGoResource$ContentView$1.handleClick((ScreenTipGoResource$ContentView$1) obj[0], (View) obj[1], (JoinPoint) obj[2]);

        return null;
    }
}
