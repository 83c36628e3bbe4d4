/*
 * Wraps SszJsObject.aroundBuildingQuestionChanged in an AspectJ AroundClosure so around advice can
 * run the message posting for building_question_changed.
 */
package com.galvevio.base.web.js;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildingQuestionChangedClosure extends AroundClosure {
    public BuildingQuestionChangedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // this.state[0] : SszJsObject.this,
        // this.state[1] : info,
        // this.state[2] : JoinPoint
        SszJsObject.aroundBuildingQuestionChanged((SszJsObject) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        // Returns null because the wrapped method returns nothing.
        return null;
    }
}
