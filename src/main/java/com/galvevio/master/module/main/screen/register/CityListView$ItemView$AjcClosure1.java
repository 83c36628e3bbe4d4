/*
 * Closure that runs the real ItemView setup when the around advice proceeds, taking the row and
 * its join point from state and calling the static initComponent.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CityListView$ItemView$AjcClosure1 extends AroundClosure {
    public CityListView$ItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CityListView.ItemView.initComponent((CityListView.ItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
