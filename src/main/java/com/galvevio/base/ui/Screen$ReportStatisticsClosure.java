/*
 * State is the screen and its join point; run calls Screen.reportStatistics, which sends the
 * screen's statistic bean to the observer.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$ReportStatisticsClosure extends AroundClosure {
    public Screen$ReportStatisticsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen.reportStatistics((Screen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
