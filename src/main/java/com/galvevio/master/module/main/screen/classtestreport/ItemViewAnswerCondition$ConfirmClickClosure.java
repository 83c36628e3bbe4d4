/*
 * Carries a click on the publish confirm button into the SafeAspectJ around advice, and runs the
 * confirm logic when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  ItemViewAnswerCondition$ConfirmClickClosure extends AroundClosure
{
    public  ItemViewAnswerCondition$ConfirmClickClosure(Object[] args){ super(args); }
    @Override
    public Object run( Object[] args )
    {
         Object[] state = this.state;
        // State is (listener, clicked view, join point), in the order onClick of the confirm
        // listener builds it.
        ItemViewAnswerCondition$ConfirmClickListener.confirmPublishBody((ItemViewAnswerCondition$ConfirmClickListener)state[0], (View)state[1], (JoinPoint)state[2]); return null;
    }
}
