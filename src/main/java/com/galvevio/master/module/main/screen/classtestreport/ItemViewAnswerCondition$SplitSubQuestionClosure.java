/*
 * Carries a sub-question flattening request into the SafeAspectJ around advice, and returns the
 * flattened list when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  ItemViewAnswerCondition$SplitSubQuestionClosure extends AroundClosure
{
    public  ItemViewAnswerCondition$SplitSubQuestionClosure(Object[] args){ super(args); }
    @Override
    public Object run( Object[] args) throws Throwable
    {
         Object[] state = this.state;
        // The list travels untyped through the state array and is cast back to a typed List by
        // splitSubQuestion.
        return ItemViewAnswerCondition.flattenSubQuestions((ItemViewAnswerCondition)state[0], (List)state[1], (JoinPoint)state[2]); }
}
