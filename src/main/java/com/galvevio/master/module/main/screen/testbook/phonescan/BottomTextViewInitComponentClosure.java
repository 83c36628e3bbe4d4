/*
 * Lets SafeAspectJ's around advice run BottomTextView.buildLayout. The view must be at state index
 * 0 and the join point at index 1, and null is returned.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomTextViewInitComponentClosure extends AroundClosure {
    public BottomTextViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomTextView.buildLayout((BottomTextView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
