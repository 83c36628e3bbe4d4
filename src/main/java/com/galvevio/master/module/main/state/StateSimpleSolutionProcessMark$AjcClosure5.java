/*
 * Around-advice closure for the five-argument scoring call. Slots 0 to 6 hold the state, submit
 * id, question id, score, type, answer number and join point. The score and answer number arrive
 * boxed by Conversions.intObject and are unboxed with Conversions.intValue before scoreAnswer is
 * called.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSimpleSolutionProcessMark$AjcClosure5 extends AroundClosure {
    public StateSimpleSolutionProcessMark$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSimpleSolutionProcessMark inst = (StateSimpleSolutionProcessMark) state[0];
        String submitId = (String) state[1];
        String questionId = (String) state[2];
        // Slot 3 is the score, unboxed back to int.
        int score = Conversions.intValue(state[3]);
        String type = (String) state[4];
        int answerNo = Conversions.intValue(state[5]);
        StateSimpleSolutionProcessMark.scoreAnswer(inst, submitId, questionId, score, type, answerNo, (JoinPoint) state[6]);
        return null;
    }
}
