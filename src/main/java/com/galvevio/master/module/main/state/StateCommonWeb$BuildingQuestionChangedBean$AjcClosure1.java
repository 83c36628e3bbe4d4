/*
 * Closure for the SafeAspectJ advice around BuildingQuestionChangedBean.fromJson; run parses the
 * JSON string held in state through parseJson and returns the result.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCommonWeb$BuildingQuestionChangedBean$AjcClosure1 extends AroundClosure {
    public StateCommonWeb$BuildingQuestionChangedBean$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return StateCommonWeb.BuildingQuestionChangedBean.parseJson(((String)this.state[0]), ((JoinPoint)this.state[1]));
    }
}
