/*
 * Carries the arguments of an adapter create call into the SafeAspectJ around advice, and builds
 * the row holder when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class  ItemViewAnswerCondition$AnswerConditionAdapter$CreateViewHolderClosure extends AroundClosure
{
    public  ItemViewAnswerCondition$AnswerConditionAdapter$CreateViewHolderClosure(Object[] args){ super(args); }
    @Override
    public Object run( Object[] args) throws Throwable
    {
         Object[] state = this.state;
        // The holder is returned through the advice to onCreateViewHolder, which casts it back to
        // RecyclerView.ViewHolder; the state order must match the array built there.
        return ItemViewAnswerCondition.AnswerConditionAdapter.createViewHolderBody((ItemViewAnswerCondition.AnswerConditionAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]); }
}
