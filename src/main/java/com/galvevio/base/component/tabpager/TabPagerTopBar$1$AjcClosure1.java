/*
 * Carries the click listener, the clicked view and the join point in its state array, and its run
 * method passes them to TabPagerTopBar$1.handleClick, returning null.
 */
package com.galvevio.base.component.tabpager;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerTopBar$1$AjcClosure1 extends AroundClosure {
    public TabPagerTopBar$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerTopBar$1.handleClick((TabPagerTopBar$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
