/*
 * Carries a child-view click through SafeAspectJ's around advice. When the advice proceeds, it
 * unpacks the saved arguments and calls
 * SimpleCheckUploadAnswerDetailAdapter$1.onChildViewClickBody.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.view.View;

import com.galvevio.common.adapter.RecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleCheckUploadAnswerDetailAdapter$1$AjcClosure1 extends AroundClosure {
    public SimpleCheckUploadAnswerDetailAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots follow the args array built in onChildViewClick: listener, holder, view, data,
        // position, view id, join point; the run argument is not read.
        Object[] state = this.state;
        SimpleCheckUploadAnswerDetailAdapter$1.onChildViewClickBody((SimpleCheckUploadAnswerDetailAdapter$1) state[0],
                (RecyclerViewHolder) state[1], (View) state[2], state[3], Conversions.intValue(state[4]),
                Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
