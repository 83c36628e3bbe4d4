/*
 * Closure whose run passes the TabPagerItemGroupRankingSummary and JoinPoint held in state slots 0
 * and 1 to adviceLeave, returning null because onLeave is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemGroupRankingSummary$AjcClosure5 extends AroundClosure {
    public TabPagerItemGroupRankingSummary$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemGroupRankingSummary.adviceLeave((TabPagerItemGroupRankingSummary) state[0], (JoinPoint) state[1]);
        return null;
    }
}
