/*
 * Closure whose run passes the TabPagerItemGroupRankingSummary and JoinPoint held in state slots 0
 * and 1 to adviceDestroy, returning null because onDestroy is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemGroupRankingSummary$AjcClosure1 extends AroundClosure {
    public TabPagerItemGroupRankingSummary$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemGroupRankingSummary.adviceDestroy((TabPagerItemGroupRankingSummary) state[0], (JoinPoint) state[1]);
        return null;
    }
}
