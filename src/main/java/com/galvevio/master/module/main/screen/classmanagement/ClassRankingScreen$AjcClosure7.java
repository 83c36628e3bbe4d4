/*
 * Closure that lets the around advice carry out onReturnTop by forwarding the screen in slot 0 to
 * invokeReturnTop; it returns null because the method is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassRankingScreen$AjcClosure7 extends AroundClosure {
    public ClassRankingScreen$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassRankingScreen.invokeReturnTop((ClassRankingScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
