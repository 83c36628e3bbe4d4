/*
 * Closure that SafeAspectJ receives from TabPagerItemDifficulty.onInstantiate.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemDifficultyOnInstantiateClosure extends AroundClosure {
    public TabPagerItemDifficultyOnInstantiateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores the run argument and uses the constructor's array, which holds {item, joinPoint}
        // in that order.
        TabPagerItemDifficulty.adviceOnInstantiate((TabPagerItemDifficulty)state[0], (JoinPoint)state[1]);
        return null;
    }
}
