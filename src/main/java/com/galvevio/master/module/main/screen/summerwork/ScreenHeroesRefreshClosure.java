/*
 * Holds the screen and its JoinPoint as around-closure state and, when the advice proceeds, runs
 * ScreenHeroes.requestRefresh.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenHeroesRefreshClosure extends AroundClosure {
    public ScreenHeroesRefreshClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenHeroes aScreenHeroes = (ScreenHeroes) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ScreenHeroes.requestRefresh(aScreenHeroes, joinPoint);
        // Returns null because onRefresh is void and ignores the advice result.
        return null;
    }
}
