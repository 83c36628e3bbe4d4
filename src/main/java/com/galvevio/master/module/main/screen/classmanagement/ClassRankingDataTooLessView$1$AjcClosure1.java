/*
 * Runs the click body, handleClick, for the around advice, unpacking the state array built in
 * ClassRankingDataTooLessView$1.onClick.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassRankingDataTooLessView$1$AjcClosure1 extends AroundClosure {
    public ClassRankingDataTooLessView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes follow that array's {listener, view, joinPoint} order; null is returned because
        // the body is void.
        ClassRankingDataTooLessView$1.handleClick((ClassRankingDataTooLessView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
