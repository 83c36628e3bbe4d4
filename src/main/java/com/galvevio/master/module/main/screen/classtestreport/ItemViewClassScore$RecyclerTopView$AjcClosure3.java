/*
 * Around-closure for RecyclerTopView.updatePredictionImpl: run casts state index 1 to
 * PaperGroupStudentScoreRankBean.PredictionBean and passes it, with the top view and join point,
 * to that method, then returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.service.net.bean.arrange.PaperGroupStudentScoreRankBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$AjcClosure3 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        ItemViewClassScore.RecyclerTopView.updatePredictionImpl((ItemViewClassScore.RecyclerTopView) args2[0], (PaperGroupStudentScoreRankBean.PredictionBean) args2[1], (JoinPoint) args2[2]);
        return null;
    }
}
