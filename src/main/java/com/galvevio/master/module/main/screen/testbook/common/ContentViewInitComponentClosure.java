/*
 * Lets SafeAspectJ's around advice run ContentView.buildLayout, using the view at index 0 and the
 * join point at index 1 of the state array.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentViewInitComponentClosure extends AroundClosure {
    public ContentViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookDetectFailedScreen.ContentView.buildLayout((TestBookDetectFailedScreen.ContentView) state[0],
                (JoinPoint) state[1]);
        // buildLayout returns nothing, so the advice gets null back.
        return null;
    }
}
