/*
 * Adapts the outer grid view's static layout builder to an AspectJ around closure, so the
 * SafeAspectJ advice can run it when it proceeds.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleQuestionGridView$BuildLayoutClosure extends AroundClosure {
    public SimpleQuestionGridView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // The state array holds the view at index 0 and its join point at index 1, the order in
        // which initComponent packs it.
        Object[] state = this.state;
        SimpleQuestionGridView.buildLayout((SimpleQuestionGridView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
