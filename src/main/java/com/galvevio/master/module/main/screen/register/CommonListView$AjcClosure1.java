/*
 * AspectJ around closure that, when the SafeAspectJ advice proceeds, runs
 * CommonListView.applyInitComponent with the list view and join point held in its state array.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonListView$AjcClosure1 extends AroundClosure {

    public CommonListView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonListView.applyInitComponent((CommonListView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
