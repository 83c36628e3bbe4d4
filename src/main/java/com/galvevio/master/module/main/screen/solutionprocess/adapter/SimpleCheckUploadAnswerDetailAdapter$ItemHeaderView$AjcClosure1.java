/*
 * Runs the body of ItemHeaderView.initComponent under SafeAspectJ's around advice. It takes the
 * header view from state[0] and the join point from state[1], then builds the header's two labels
 * through layoutComponents.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleCheckUploadAnswerDetailAdapter$ItemHeaderView$AjcClosure1 extends AroundClosure {
    public SimpleCheckUploadAnswerDetailAdapter$ItemHeaderView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SimpleCheckUploadAnswerDetailAdapter.ItemHeaderView.layoutComponents((SimpleCheckUploadAnswerDetailAdapter.ItemHeaderView) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
