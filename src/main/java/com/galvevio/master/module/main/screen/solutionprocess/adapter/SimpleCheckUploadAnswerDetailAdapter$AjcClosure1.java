/*
 * Holds the arguments of the adapter's connect call while SafeAspectJ's around advice runs. On
 * proceed it unboxes the two int slots and calls SimpleCheckUploadAnswerDetailAdapter.connectBody.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import com.galvevio.common.adapter.RecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleCheckUploadAnswerDetailAdapter$AjcClosure1 extends AroundClosure {
    public SimpleCheckUploadAnswerDetailAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // j is the position from state[3] and i the layout id from state[4], the order connect
        // packs them in.
        int j = Conversions.intValue(state[3]);
        int i = Conversions.intValue(state[4]);
        JoinPoint thisJoinPoint = (JoinPoint) state[5];
        SimpleCheckUploadAnswerDetailAdapter.connectBody((SimpleCheckUploadAnswerDetailAdapter) state[0],
                (RecyclerViewHolder) state[1],
                (SimpleCheckUploadAnswerDetailAdapter.IData) state[2],

                j,
                i, thisJoinPoint);
        return null;
    }
}
