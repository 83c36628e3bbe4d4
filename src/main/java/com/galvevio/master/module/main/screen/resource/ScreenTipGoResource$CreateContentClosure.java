/*
 * Holds the screen and its join point. run returns what createContentView builds, so the advice
 * can pass that view back to createContent.
 */
package com.galvevio.master.module.main.screen.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenTipGoResource$CreateContentClosure extends AroundClosure {
    public ScreenTipGoResource$CreateContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        return ScreenTipGoResource.createContentView((ScreenTipGoResource) obj[0], (JoinPoint) obj[1]);
    }
}
