/*
 * Closure for the around-advice on FixingAnswersSubscriber.onNext. run hands the subscriber,
 * response bean and join point, in the order onNext packed them, to passBeanToModel, which caches
 * the answers, and then returns null.
 */
package com.galvevio.master.manager.model;

import com.galvevio.master.service.net.bean.testbook.GetExerciseFixingAnswersBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NextClosure extends AroundClosure
{
    public NextClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        FixingAnswersSubscriber.passBeanToModel((FixingAnswersSubscriber) state[0],
                (GetExerciseFixingAnswersBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
