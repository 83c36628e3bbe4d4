/*
 * Closure whose run passes the TabPagerItemGroupRankingSummary and JoinPoint held in state slots 0
 * and 1 to adviceInstantiate, returning null because onInstantiate is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemGroupRankingSummary$AjcClosure3 extends AroundClosure {
    public TabPagerItemGroupRankingSummary$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemGroupRankingSummary.adviceInstantiate((TabPagerItemGroupRankingSummary) state[0], (JoinPoint) state[1]);
        return null;
    }
}
