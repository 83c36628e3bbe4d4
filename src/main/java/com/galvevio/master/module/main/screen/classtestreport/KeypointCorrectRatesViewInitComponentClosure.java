/*
 * Keeps the view and its JoinPoint in the captured state array. When the join point proceeds, run
 * casts them back and calls KeypointCorrectRatesView.initComponent, ignoring its own argument.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KeypointCorrectRatesViewInitComponentClosure extends AroundClosure {
    public KeypointCorrectRatesViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] params = this.state;
        KeypointCorrectRatesView.initComponent((KeypointCorrectRatesView)params[0], (JoinPoint)params[1]);
        return null;
    }
}
