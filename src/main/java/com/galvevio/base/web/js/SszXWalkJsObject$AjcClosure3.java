/*
 * Carries the instance and JSON argument of building_question_changed into the SafeAspectJ around
 * advice, so that proceeding through it runs building_question_changed_aroundBody2.
 */
package com.galvevio.base.web.js;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszXWalkJsObject$AjcClosure3 extends AroundClosure {
    public SszXWalkJsObject$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Reads from the captured state, not run's args; indexes 0, 1 and 2 must match the array
        // built in building_question_changed.
        SszXWalkJsObject.building_question_changed_aroundBody2((SszXWalkJsObject) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
