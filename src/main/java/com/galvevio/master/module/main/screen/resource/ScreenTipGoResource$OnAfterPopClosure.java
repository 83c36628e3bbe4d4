/*
 * Holds the screen and its join point. When the SafeAspectJ around advice proceeds, run calls
 * resetAfterPop and returns null, since onAfterPop has no result.
 */
package com.galvevio.master.module.main.screen.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenTipGoResource$OnAfterPopClosure extends AroundClosure {
    public ScreenTipGoResource$OnAfterPopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ScreenTipGoResource.resetAfterPop((ScreenTipGoResource) obj[0], (JoinPoint) obj[1]);

        return null;
    }
}
