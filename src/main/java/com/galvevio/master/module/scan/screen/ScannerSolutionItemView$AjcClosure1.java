/*
 * Closure handed to the SafeAspectJ around advice for initComponent; when the advice proceeds, run
 * takes the view from state[0] and the join point from state[1] and calls buildLayout on that
 * view.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSolutionItemView$AjcClosure1
extends AroundClosure {
    public ScannerSolutionItemView$AjcClosure1(Object object[]) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerSolutionItemView.buildLayout((ScannerSolutionItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
