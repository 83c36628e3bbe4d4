/*
 * Around-advice closure whose run passes the stored navigation bar and join point to
 * PersonNavigationBar.buildLayout and returns null.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$PersonNavigationBar$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$PersonNavigationBar$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Ignores the run argument and reads from state, which is filled from the constructor's
        // array.
        MultiPagerItemPersonView.PersonNavigationBar.buildLayout((MultiPagerItemPersonView.PersonNavigationBar) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
