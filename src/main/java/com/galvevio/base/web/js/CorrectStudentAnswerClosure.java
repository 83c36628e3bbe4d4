/*
 * A closure that lets around advice run SszJsObject.aroundCorrectStudentAnswerQuestions.
 */
package com.galvevio.base.web.js;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorrectStudentAnswerClosure extends AroundClosure {
    public CorrectStudentAnswerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // run's args are ignored; the object, JSON and join point come from the constructor's
        // array.
        SszJsObject.aroundCorrectStudentAnswerQuestions((SszJsObject) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
