/*
 * Closure run by the aspect for TestExplainView.setIcon: it takes the item view, drawable and join
 * point from state indices 0, 1 and 2, as setIcon stored them, and calls applyIcon. The args
 * parameter is not read, and the result is always null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestExplainViewSetIconClosure extends AroundClosure {
    public TestExplainViewSetIconClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OfflineTestExplainScreenContentView.TestExplainView.applyIcon((OfflineTestExplainScreenContentView.TestExplainView) state[0],
                (Drawable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
