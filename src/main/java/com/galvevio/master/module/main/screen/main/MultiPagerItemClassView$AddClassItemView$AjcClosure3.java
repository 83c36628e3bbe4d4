/*
 * Unpacks an AddClassItemView, the clicked View and the join point, in that order, and calls
 * handleClick. It returns null, so nothing from the handler is passed back through the aspect.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$AddClassItemView$AjcClosure3 extends AroundClosure {
    public MultiPagerItemClassView$AddClassItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView.AddClassItemView.handleClick((MultiPagerItemClassView.AddClassItemView) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
