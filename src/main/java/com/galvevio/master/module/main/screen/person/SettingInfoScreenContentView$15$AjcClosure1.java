/*
 * Unpacks the constructor array as listener, an int unboxed by Conversions.intValue, a String and
 * a JoinPoint, then passes them to onUpdateStateListenerJoinPoint and returns null. run declares
 * Throwable, so the call's exceptions pass through.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SettingInfoScreenContentView$15$AjcClosure1 extends AroundClosure {
    public SettingInfoScreenContentView$15$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SettingInfoScreenContentView$15.onUpdateStateListenerJoinPoint((SettingInfoScreenContentView$15) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
