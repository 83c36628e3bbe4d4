/*
 * Around-advice closure for content creation. Its run method ignores its argument array and passes
 * the captured screen and join point to lazyCreateContent.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgePointPracticeScreen$AjcClosure3 extends AroundClosure {
    public KnowledgePointPracticeScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State holds {screen, joinPoint}, as given to the constructor.
        Object[] state = this.state;
        return KnowledgePointPracticeScreen.lazyCreateContent((KnowledgePointPracticeScreen) state[0], (JoinPoint) state[1]);
    }
}
