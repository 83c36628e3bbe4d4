/*
 * Around-closure that the SafeAspectJ advice runs to perform the real createMainActionBar body: it
 * unpacks the screen and join point from its state and calls buildMainActionBar.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassRankingScreen$AjcClosure1 extends AroundClosure {
    public ClassRankingScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassRankingScreen screen = (ClassRankingScreen) state[0];
        return ClassRankingScreen.buildMainActionBar(screen, (JoinPoint) state[1]);
    }
}
