/*
 * Keeps a ContentView and its JoinPoint in the state array. When the join point proceeds, run
 * casts both back and calls ContentView.initComponent, which builds the image and text views.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGradingEmptyViewContentViewInitComponentClosure extends AroundClosure {
    public PaperGradingEmptyViewContentViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] params = this.state;
        PaperGradingEmptyView.ContentView.initComponent((PaperGradingEmptyView.ContentView)params[0], (JoinPoint)params[1]);
        return null;
    }
}
