/*
 * Closure for offerCommonWebScreen with a three-slot state of factory, screen and join point. run
 * passes them to offerCommonWebScreenToPool and boxes the boolean with Conversions.booleanObject,
 * since run must return an Object.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.master.module.main.screen.commonweb.CommonWebScreen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OfferCommonWebScreenClosure extends AroundClosure {
    public OfferCommonWebScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return Conversions.booleanObject(MainViewFactory.offerCommonWebScreenToPool((MainViewFactory) state[0],
                (CommonWebScreen) state[1], (JoinPoint) state[2]));
    }
}
