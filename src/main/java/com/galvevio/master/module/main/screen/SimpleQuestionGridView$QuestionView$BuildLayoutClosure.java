/*
 * Adapts the question cell's static layout builder to an AspectJ around closure, letting the
 * SafeAspectJ advice run it when the advice proceeds.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleQuestionGridView$QuestionView$BuildLayoutClosure extends AroundClosure {
    public SimpleQuestionGridView$QuestionView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        // Index 0 must be the QuestionView and index 1 its join point, matching how initComponent
        // fills the array.
        Object[] state = this.state;
        SimpleQuestionGridView.QuestionView.buildLayout((SimpleQuestionGridView.QuestionView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
