/*
 * Closure for the SafeAspectJ advice around ReadAnswerPictureJsonBean.getQuestion_id; run returns
 * the question id that readQuestionId reads from the bean held in state.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCommonWeb$ReadAnswerPictureJsonBean$AjcClosure1 extends AroundClosure {
    public StateCommonWeb$ReadAnswerPictureJsonBean$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return StateCommonWeb.ReadAnswerPictureJsonBean.readQuestionId(((StateCommonWeb.ReadAnswerPictureJsonBean)this.state[0]), ((JoinPoint)this.state[1]));
    }
}
