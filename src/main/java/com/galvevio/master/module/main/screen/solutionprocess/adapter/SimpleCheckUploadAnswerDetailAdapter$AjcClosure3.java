/*
 * Holds the adapter and parent ViewGroup while SafeAspectJ's around advice runs
 * onCreateHeaderViewHolder. It then calls createHeaderViewHolder and returns the new holder as the
 * advice's result.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleCheckUploadAnswerDetailAdapter$AjcClosure3 extends AroundClosure {
    public SimpleCheckUploadAnswerDetailAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        // onCreateHeaderViewHolder casts this returned holder back from Object.
        return SimpleCheckUploadAnswerDetailAdapter.createHeaderViewHolder((SimpleCheckUploadAnswerDetailAdapter) state[0],
                (ViewGroup) state[1], thisJoinPoint);
    }
}
