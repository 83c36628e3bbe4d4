/*
 * Carries the lazy publish-dialog lookup into the SafeAspectJ around advice, and returns the
 * dialog when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  ItemViewAnswerCondition$PublishDialogClosure extends AroundClosure
{
    public  ItemViewAnswerCondition$PublishDialogClosure(Object[] args){ super(args); }
    @Override
    public Object run( Object[] args )
    {
         Object[] state = this.state;
        // The returned dialog passes back through the advice to getPublishAnswerConfirmDialog,
        // which casts it.
        return ItemViewAnswerCondition.createPublishAnswerDialog((ItemViewAnswerCondition)state[0], (JoinPoint)state[1]); }
}
