/*
 * Lets the around advice resume onMeasure of ClassEmptyPagerView: run turns the two boxed measure
 * specs back into ints with Conversions.intValue, takes the join point from index 3 and calls
 * measureWithDefaultHeight.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassEmptyPagerView$AjcClosure1 extends AroundClosure { public ClassEmptyPagerView$AjcClosure1(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEmptyPagerView target = (ClassEmptyPagerView) state[0];
        // State holds Objects, so the specs boxed by onMeasure are unboxed here in the same order:
        // width at 1, height at 2.
        int widthMeasureSpec = Conversions.intValue(state[1]);
        int heightMeasureSpec = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        ClassEmptyPagerView.measureWithDefaultHeight(target, widthMeasureSpec, heightMeasureSpec, joinPoint);
        return null;
    }
}
