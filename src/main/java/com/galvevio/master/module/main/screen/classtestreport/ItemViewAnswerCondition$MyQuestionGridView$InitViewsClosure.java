/*
 * Carries the setup of a question grid's extra rows into the SafeAspectJ around advice, and runs
 * initViews when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  ItemViewAnswerCondition$MyQuestionGridView$InitViewsClosure extends AroundClosure
{
    public  ItemViewAnswerCondition$MyQuestionGridView$InitViewsClosure(Object[] args){ super(args); }
    @Override
    public Object run( Object[] args )
    {
         Object[] state = this.state;
        // State is (grid view, join point), matching the array built in
        // MyQuestionGridView.initComponent.
        ItemViewAnswerCondition.MyQuestionGridView.initViews((ItemViewAnswerCondition.MyQuestionGridView)state[0], (JoinPoint)state[1]); return null; }
}
