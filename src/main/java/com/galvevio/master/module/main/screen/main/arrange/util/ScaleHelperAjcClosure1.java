/*
 * Around closure for onScrolledChangedCallback: unpacks {helper, join point} and runs
 * applyScaleAdvice, so that callback's effect is the card scaling.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleHelperAjcClosure1 extends AroundClosure {
    public ScaleHelperAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScaleHelper.applyScaleAdvice((ScaleHelper)state[0],(JoinPoint)state[1]);
        return null;
    }
}
