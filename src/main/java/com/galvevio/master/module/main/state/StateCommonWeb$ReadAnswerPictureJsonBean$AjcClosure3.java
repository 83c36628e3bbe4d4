/*
 * Closure for the SafeAspectJ advice around setQuestion_id; run writes the string from state into
 * the bean's question id through writeQuestionId and returns null for the void setter.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCommonWeb$ReadAnswerPictureJsonBean$AjcClosure3 extends AroundClosure {
    public StateCommonWeb$ReadAnswerPictureJsonBean$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        StateCommonWeb.ReadAnswerPictureJsonBean.writeQuestionId(((StateCommonWeb.ReadAnswerPictureJsonBean)this.state[0]), ((String)this.state[1]), ((JoinPoint)this.state[2]));
        return null;
    }
}
