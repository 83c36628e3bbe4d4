/*
 * Runs buildContainerView for the around advice on createContainerView, unpacking the {view,
 * joinPoint} state array.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassRankingDataTooLessView$AjcClosure1 extends AroundClosure {
    public ClassRankingDataTooLessView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The returned View becomes createContainerView's result after its cast.
        return ClassRankingDataTooLessView.buildContainerView((ClassRankingDataTooLessView) state[0], (JoinPoint) state[1]);
    }
}
