/*
 * Around-advice closure for the action bar. Its run method ignores its argument array and passes
 * the captured screen and join point to createMainActionBarBody.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgePointPracticeScreen$AjcClosure1 extends AroundClosure {
    public KnowledgePointPracticeScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State holds {screen, joinPoint}, as given to the constructor.
        Object[] state = this.state;
        return KnowledgePointPracticeScreen.createMainActionBarBody((KnowledgePointPracticeScreen) state[0], (JoinPoint) state[1]);
    }
}
