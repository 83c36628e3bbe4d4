/*
 * Around-advice closure for updateSolutionProcessScreenData. Its run reads the state, question
 * list, submit id, question id and join point from slots 0 to 4, matching the args array built by
 * the private method. It then calls the static handler that sends the list to the page.
 */
package com.galvevio.master.module.main.state;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$AjcClosure3 extends AroundClosure {
    public StateSimpleSolutionProcessMark$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSimpleSolutionProcessMark inst = (StateSimpleSolutionProcessMark) state[0];
        // A raw List is used here; the handler only stores it in the cargo, so the element type is
        // never checked.
        List questionsBeanList = (List) state[1];
        String submitId = (String) state[2];
        String questionId = (String) state[3];
        StateSimpleSolutionProcessMark.updateSolutionProcessScreenData(inst, questionsBeanList, submitId, questionId, (JoinPoint) state[4]);
        return null;
    }
}
