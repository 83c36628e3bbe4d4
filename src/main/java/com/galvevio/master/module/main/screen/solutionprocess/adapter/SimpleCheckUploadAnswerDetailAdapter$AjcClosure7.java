/*
 * Holds the arguments of connectDataToView while SafeAspectJ's around advice runs. It then unboxes
 * the two ints and calls bindChildViews, which fills the answer slots of one row.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import com.galvevio.common.adapter.RecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleCheckUploadAnswerDetailAdapter$AjcClosure7 extends AroundClosure {
    public SimpleCheckUploadAnswerDetailAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // j is the item index from state[3] and i the layout id from state[4], the order
        // connectDataToView packs them in.
        int j = Conversions.intValue(state[3]);
        int i = Conversions.intValue(state[4]);
        JoinPoint thisJoinPoint = (JoinPoint) state[5];
        SimpleCheckUploadAnswerDetailAdapter.bindChildViews((SimpleCheckUploadAnswerDetailAdapter) state[0],
                (RecyclerViewHolder) state[1],
                (SimpleCheckUploadAnswerDetailAdapter.IData) state[2],

                j,
                i, thisJoinPoint);
        return null;
    }
}
