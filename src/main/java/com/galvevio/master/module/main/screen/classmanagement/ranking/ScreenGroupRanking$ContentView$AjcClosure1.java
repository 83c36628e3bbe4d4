/*
 * Around closure for a ContentView join point: run casts its two state entries to the content view
 * and join point, calls ContentView.adviceOnInit, and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenGroupRanking$ContentView$AjcClosure1 extends AroundClosure {
    public ScreenGroupRanking$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenGroupRanking.ContentView.adviceOnInit((ScreenGroupRanking.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
