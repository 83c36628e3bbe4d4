/*
 * Closure that runs the real CityListView setup when the around advice proceeds: run takes the
 * view and join point from state and calls the static initComponent.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CityListView$AjcClosure1 extends AroundClosure {
    public CityListView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CityListView.initComponent((CityListView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
