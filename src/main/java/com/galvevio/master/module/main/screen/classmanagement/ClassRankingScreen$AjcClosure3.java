/*
 * Closure the around advice invokes to run the actual createContentContainer logic; state slot 0
 * holds the screen and slot 1 its join point, both passed to buildContentView.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassRankingScreen$AjcClosure3 extends AroundClosure {
    public ClassRankingScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassRankingScreen screen = (ClassRankingScreen) state[0];
        return ClassRankingScreen.buildContentView(screen, (JoinPoint) state[1]);
    }
}
