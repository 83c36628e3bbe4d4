/*
 * Holds the screen and its join point. run returns the action bar built by buildMainActionBar,
 * which createMainActionBar casts back from the advice result.
 */
package com.galvevio.master.module.main.screen.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenTipGoResource$CreateMainActionBarClosure extends AroundClosure {
    public ScreenTipGoResource$CreateMainActionBarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        return ScreenTipGoResource.buildMainActionBar((ScreenTipGoResource) obj[0], (JoinPoint) obj[1]);
    }
}
