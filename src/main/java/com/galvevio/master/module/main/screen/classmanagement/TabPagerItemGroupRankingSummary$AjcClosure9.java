/*
 * Closure whose run passes the TabPagerItemGroupRankingSummary and JoinPoint from state slots 0
 * and 1 to adviceReturnTop, letting its declared Throwable propagate, and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemGroupRankingSummary$AjcClosure9 extends AroundClosure {
    public TabPagerItemGroupRankingSummary$AjcClosure9(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        TabPagerItemGroupRankingSummary.adviceReturnTop((TabPagerItemGroupRankingSummary) state[0], (JoinPoint) state[1]);
        return null;
    }
}
