/*
 * Around-advice closure for updateAnswerQuestionCorrectingUploadAnswersFilter. Slots 0 to 9 hold
 * the state, paper id, group id, team id, submit id, question id, type, redo value, correctness
 * value and join point. Run passes them in that order to the static handler.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSimpleSolutionProcessMark$AjcClosure7 extends AroundClosure {
    public StateSimpleSolutionProcessMark$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSimpleSolutionProcessMark inst = (StateSimpleSolutionProcessMark) state[0];
        String paperId = (String) state[1];
        // Group and team ids are cast to Integer, not unboxed, so null values reach the handler
        // unchanged.
        Integer groupId = (Integer) state[2];
        Integer teamId = (Integer) state[3];
        String submitId = (String) state[4];
        String questionId = (String) state[5];
        // The type, redo value and correctness value were boxed with Conversions and are unboxed
        // here in the same order.
        int type = Conversions.intValue(state[6]);
        int redoAnswerInArray = Conversions.intValue(state[7]);
        float isCorrect = Conversions.floatValue(state[8]);
        StateSimpleSolutionProcessMark.updateAnswerQuestionCorrectingUploadAnswersFilter(inst, paperId, groupId, teamId, submitId, questionId, type, redoAnswerInArray, isCorrect, (JoinPoint) state[9]);
        return null;
    }
}
