/*
 * Holds the screen and its JoinPoint as around-closure state and, when the advice proceeds, calls
 * ScreenHeroes.buildContent and returns its view.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenHeroesContentClosure extends AroundClosure {
    public ScreenHeroesContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices follow the array built in createContent.
        ScreenHeroes aScreenHeroes = (ScreenHeroes) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return ScreenHeroes.buildContent(aScreenHeroes, joinPoint);
    }
}
