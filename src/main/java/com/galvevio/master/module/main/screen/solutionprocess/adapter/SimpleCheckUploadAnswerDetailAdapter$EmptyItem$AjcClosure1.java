/*
 * Lets SafeAspectJ's around advice run EmptyItem.getLongClickableViewIds: state[0] is the item and
 * state[1] the join point. The body's result, which is null, becomes the advice's return value.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleCheckUploadAnswerDetailAdapter$EmptyItem$AjcClosure1 extends AroundClosure {
    public SimpleCheckUploadAnswerDetailAdapter$EmptyItem$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SimpleCheckUploadAnswerDetailAdapter.EmptyItem.getLongClickableViewIdsBody((SimpleCheckUploadAnswerDetailAdapter.EmptyItem) state[0],
                (JoinPoint) state[1]);
    }
}
