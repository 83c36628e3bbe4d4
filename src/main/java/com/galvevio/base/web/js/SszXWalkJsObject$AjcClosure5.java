/*
 * Carries the instance and JSON argument of correct_group_answer_questions into the SafeAspectJ
 * around advice, so that proceeding through it runs correct_group_answer_questions_aroundBody4.
 */
package com.galvevio.base.web.js;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszXWalkJsObject$AjcClosure5 extends AroundClosure {
    public SszXWalkJsObject$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Reads from the captured state, not run's args; index order must match the array built in
        // correct_group_answer_questions.
        SszXWalkJsObject.correct_group_answer_questions_aroundBody4((SszXWalkJsObject) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
