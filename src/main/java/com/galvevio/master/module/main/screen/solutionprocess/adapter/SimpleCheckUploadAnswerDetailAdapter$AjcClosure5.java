/*
 * Holds the adapter, header holder and boxed position while SafeAspectJ's around advice runs
 * onBindHeaderViewHolder. It then calls bindHeaderViewHolder and returns null, since that method
 * is void.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleCheckUploadAnswerDetailAdapter$AjcClosure5 extends AroundClosure {
    public SimpleCheckUploadAnswerDetailAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] is the position boxed in onBindHeaderViewHolder; Conversions.intValue turns it
        // back into an int.
        int i = Conversions.intValue(state[2]);
        JoinPoint thisJoinPoint = (JoinPoint) state[3];
        SimpleCheckUploadAnswerDetailAdapter.bindHeaderViewHolder((SimpleCheckUploadAnswerDetailAdapter) state[0],
                (SimpleCheckUploadAnswerDetailAdapter.ItemHeaderViewHolder) state[1],

                i, thisJoinPoint);
        return null;
    }
}
