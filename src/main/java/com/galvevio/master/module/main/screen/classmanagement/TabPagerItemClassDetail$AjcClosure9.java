/*
 * Closure whose run passes the TabPagerItemClassDetail and JoinPoint held in state slots 0 and 1
 * to adviceReturnTop, returning null because onReturnTop is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemClassDetail$AjcClosure9 extends AroundClosure {
    public TabPagerItemClassDetail$AjcClosure9(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemClassDetail.adviceReturnTop((TabPagerItemClassDetail) state[0], (JoinPoint) state[1]);
        return null;
    }
}
