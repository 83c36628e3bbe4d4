/*
 * Carries the arguments of an adapter bind call into the SafeAspectJ around advice, and runs the
 * real bind logic with them when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class  ItemViewAnswerCondition$AnswerConditionAdapter$BindViewHolderClosure extends AroundClosure
{
    public  ItemViewAnswerCondition$AnswerConditionAdapter$BindViewHolderClosure(Object[] args){ super(args); }
    @Override
    public Object run( Object[] args ) throws Throwable
    {
         Object[] state = this.state;
        // Ignores args and reads the captured state, whose order (adapter, holder, boxed position,
        // join point) must match the array built in onBindViewHolder; Conversions.intValue unboxes
        // the position.
        ItemViewAnswerCondition.AnswerConditionAdapter.bindViewHolderBody((ItemViewAnswerCondition.AnswerConditionAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]); return null;
    }
}
