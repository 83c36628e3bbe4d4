/*
 * Closure that SafeAspectJ receives from TabPagerItemDifficulty.onLeave.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemDifficultyOnLeaveClosure extends AroundClosure {
    public TabPagerItemDifficultyOnLeaveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores the run argument and uses the constructor's array, which holds {item, joinPoint}
        // in that order.
        TabPagerItemDifficulty.adviceOnLeave((TabPagerItemDifficulty)state[0], (JoinPoint)state[1]);
        return null;
    }
}
