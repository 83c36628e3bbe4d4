/*
 * Holds the screen, boxed item id, boxed action flag and JoinPoint as around-closure state, then
 * unboxes them and calls ScreenHeroes.sendUpvote when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenHeroesUpvoteClosure extends AroundClosure {
    public ScreenHeroesUpvoteClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenHeroes aScreenHeroes = (ScreenHeroes) state[0];
        // Indices 1 and 2 hold the values onUpvote boxed; the args parameter is ignored, so the
        // values captured there are used.
        int itemId = Conversions.intValue(state[1]);
        boolean action = Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        ScreenHeroes.sendUpvote(aScreenHeroes, itemId, action, joinPoint);
        return null;
    }
}
