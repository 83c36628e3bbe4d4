/*
 * Closure that the around advice runs to call handleScanClick of the navigation bar listener,
 * taking the listener from state index 0, the clicked View from index 1 and the join point from
 * index 2; it returns null.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$PersonNavigationBar$1$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$PersonNavigationBar$1$AjcClosure1(Object[] state_free) {
        super(state_free);
    }

    @Override
    public Object run(Object[] st) {
        Object ret = null;
        Object[] state = this.state;
        MultiPagerItemPersonView$PersonNavigationBar$1.handleScanClick((MultiPagerItemPersonView$PersonNavigationBar$1)state[0],(View)state[1],(JoinPoint)state[2]);
        return ret;
    }
}
