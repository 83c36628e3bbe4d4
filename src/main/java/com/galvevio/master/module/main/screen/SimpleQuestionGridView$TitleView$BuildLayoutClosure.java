/*
 * Adapts the title row's static layout builder to an AspectJ around closure, letting the
 * SafeAspectJ advice run it when the advice proceeds.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleQuestionGridView$TitleView$BuildLayoutClosure extends AroundClosure {
    public SimpleQuestionGridView$TitleView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        // Index 0 must be the TitleView and index 1 its join point, matching how initComponent
        // fills the array.
        Object[] state = this.state;
        SimpleQuestionGridView.TitleView.buildLayout((SimpleQuestionGridView.TitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
