/*
 * Keeps the frame and its JoinPoint as captured state. When the join point proceeds, run casts
 * them back and calls PaperGradingEmptyView.initComponent; run's own argument is unused.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGradingEmptyViewInitComponentClosure extends AroundClosure {
    public PaperGradingEmptyViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] params = this.state;
        PaperGradingEmptyView.initComponent((PaperGradingEmptyView)params[0], (JoinPoint)params[1]);
        return null;
    }
}
