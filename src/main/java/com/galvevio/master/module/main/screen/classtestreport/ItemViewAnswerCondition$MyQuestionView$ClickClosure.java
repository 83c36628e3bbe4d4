/*
 * Carries a click on a single question cell into the SafeAspectJ around advice, and runs
 * reportClickBody when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  ItemViewAnswerCondition$MyQuestionView$ClickClosure extends AroundClosure
{
    public  ItemViewAnswerCondition$MyQuestionView$ClickClosure(Object[] args){ super(args); }
    @Override
    public Object run( Object[] args )
    {
         Object[] state = this.state;
        // State is (listener, clicked view, join point), the order used by the cell listener's
        // onClick.
        ItemViewAnswerCondition$MyQuestionView$ClickListener.reportClickBody((ItemViewAnswerCondition$MyQuestionView$ClickListener)state[0], (View)state[1], (JoinPoint)state[2]); return null;
    }
}
