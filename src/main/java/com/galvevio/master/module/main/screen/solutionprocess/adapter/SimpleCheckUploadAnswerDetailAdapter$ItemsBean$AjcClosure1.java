/*
 * Lets SafeAspectJ's around advice run ItemsBean.getLongClickableViewIds: state[0] is the bean and
 * state[1] the join point. The body's null result is what the wrapper returns.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleCheckUploadAnswerDetailAdapter$ItemsBean$AjcClosure1 extends AroundClosure {
    public SimpleCheckUploadAnswerDetailAdapter$ItemsBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SimpleCheckUploadAnswerDetailAdapter.ItemsBean.getLongClickableViewIdsBody((SimpleCheckUploadAnswerDetailAdapter.ItemsBean) state[0],
                (JoinPoint) state[1]);
    }
}
