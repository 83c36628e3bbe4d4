/*
 * Around-closure for SchoolSelectItemView.initComponent. run takes the view at index 0 and the
 * join point at index 1 from state, calls buildLayout and returns null.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchoolSelectItemView$BuildLayoutClosure extends AroundClosure {
    public SchoolSelectItemView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArray) {
        Object[] state = this.state;
        SchoolSelectItemView.buildLayout((SchoolSelectItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
