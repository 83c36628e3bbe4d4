/*
 * Keeps a TitleView and its JoinPoint as captured state. When the join point proceeds, run
 * restores both and calls TitleView.initComponent, which builds the hint text view.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KeypointCorrectRatesViewTitleViewInitComponentClosure extends AroundClosure {
    public KeypointCorrectRatesViewTitleViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] params = this.state;
        KeypointCorrectRatesView.TitleView.initComponent((KeypointCorrectRatesView.TitleView)params[0], (JoinPoint)params[1]);
        return null;
    }
}
