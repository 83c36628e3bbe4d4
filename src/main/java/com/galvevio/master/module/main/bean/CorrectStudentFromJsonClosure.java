/*
 * Closure behind CorrectStudentAnswerQuestionsJsonBean.fromJson. run ignores its args, takes json
 * from state[0] and the JoinPoint from state[1], and returns the bean that fromJsonInternal
 * parses.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorrectStudentFromJsonClosure extends AroundClosure {
    public CorrectStudentFromJsonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        String json = (String)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        return CorrectStudentAnswerQuestionsJsonBean.fromJsonInternal(json, joinPoint);
    }
}
