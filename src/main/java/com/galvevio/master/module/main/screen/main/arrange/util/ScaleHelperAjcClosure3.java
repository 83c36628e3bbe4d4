/*
 * Around closure for setFindTargetSnapPositionListener: unpacks {helper, listener, join point} in
 * the order the setter builds them and calls storeListenerAdvice, which stores the listener.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleHelperAjcClosure3 extends AroundClosure {
    public ScaleHelperAjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScaleHelper.storeListenerAdvice((ScaleHelper)state[0],(ScaleHelper.FindTargetSnapPositionListener)state[1],(JoinPoint)state[2]);
        return null;
    }
}
