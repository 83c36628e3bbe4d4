/*
 * Closure that SafeAspectJ receives from TabPagerItemMedium.onSelected.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemMediumOnSelectedClosure extends AroundClosure {
    public TabPagerItemMediumOnSelectedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the constructor's {item, joinPoint} array. Each run sends one analytics event with
        // this tab's label.
        TabPagerItemMedium.reportOnlineMathFunction((TabPagerItemMedium)state[0], (JoinPoint)state[1]);
        return null;
    }
}
