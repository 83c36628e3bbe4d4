/*
 * A closure for createMainActionBar. It casts state slots 0 and 1 to the screen and the join
 * point, and returns the action bar built by LearningInfoScreen.buildActionBar.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoScreen$AjcClosure1 extends AroundClosure {
    public LearningInfoScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return LearningInfoScreen.buildActionBar((LearningInfoScreen) state[0], (JoinPoint) state[1]);
    }
}
