/*
 * A closure for createContentContainer. It casts state slots 0 and 1 to the screen and the join
 * point, returns the view from LearningInfoScreen.buildContentView, and passes on any Throwable it
 * throws.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoScreen$AjcClosure3 extends AroundClosure {
    public LearningInfoScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return LearningInfoScreen.buildContentView((LearningInfoScreen) state[0], (JoinPoint) state[1]);
    }
}
