/*
 * Closure handed to SafeAspectJ's around advice by CommonEmptyView.initComponent; running it
 * builds the view's layout.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonEmptyView$AjcClosure1 extends AroundClosure {
    public CommonEmptyView$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] outerstate) {
        Object[] state = this.state;
        // The state array must hold the view first and the join point second, matching
        // initComponent.
        CommonEmptyView.buildLayout_aroundBody1((CommonEmptyView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
