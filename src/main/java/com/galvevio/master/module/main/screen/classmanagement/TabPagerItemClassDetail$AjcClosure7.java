/*
 * Closure whose run passes the TabPagerItemClassDetail and JoinPoint held in state slots 0 and 1
 * to adviceSelected, returning null because onSelected is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemClassDetail$AjcClosure7 extends AroundClosure {
    public TabPagerItemClassDetail$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemClassDetail.adviceSelected((TabPagerItemClassDetail) state[0], (JoinPoint) state[1]);
        return null;
    }
}
