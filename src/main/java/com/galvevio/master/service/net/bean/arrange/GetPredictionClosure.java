/*
 * Carries the bean and join point of PaperGroupStudentScoreRankBean.getPrediction into the around
 * advice. When run, it returns getPredictionBody's result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPredictionClosure extends AroundClosure
{
    public GetPredictionClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // The array holds only two entries, bean then join point, since the getter takes no
        // argument.
        Object[] state = this.state;
        return PaperGroupStudentScoreRankBean.getPredictionBody((PaperGroupStudentScoreRankBean) state[0], (JoinPoint) state[1]);
    }
}
