/*
 * Carries the bean, new prediction and join point of PaperGroupStudentScoreRankBean.setPrediction
 * into the around advice. When run, it stores the prediction through setPredictionBody.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPredictionClosure extends AroundClosure
{
    public SetPredictionClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PaperGroupStudentScoreRankBean.setPredictionBody((PaperGroupStudentScoreRankBean) state[0], (PaperGroupStudentScoreRankBean.PredictionBean) state[1], (JoinPoint) state[2]);
        // The setter has no result, so run returns null.
        return null;
    }
}
