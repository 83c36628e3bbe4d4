/*
 * Runs WrapContentHeightViewPager's tallest-child measuring when the around advice proceeds. The
 * width and height specs are stored boxed and are unboxed here. The arguments passed to run are
 * ignored, and it returns null.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WrapContentHeightViewPager$AjcClosure1 extends AroundClosure {
    public WrapContentHeightViewPager$AjcClosure1(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        com.galvevio.base.component.WrapContentHeightViewPager.measureChildrenToTallest(((com.galvevio.base.component.WrapContentHeightViewPager) state[0]),
                                                                                Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
