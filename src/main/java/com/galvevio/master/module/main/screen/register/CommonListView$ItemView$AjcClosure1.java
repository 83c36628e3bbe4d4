/*
 * AspectJ around closure that, when the SafeAspectJ advice proceeds, runs
 * ItemView.applyInitComponent with the row view and join point held in its state array.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonListView$ItemView$AjcClosure1 extends AroundClosure {

    public CommonListView$ItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonListView.ItemView.applyInitComponent((CommonListView.ItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
