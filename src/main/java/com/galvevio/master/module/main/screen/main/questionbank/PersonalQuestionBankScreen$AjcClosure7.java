/*
 * Around-advice closure whose run reaches Screen's onPrepareHide for the stored screen through
 * callSuperOnBeforePop, then returns null.
 */
package com.galvevio.master.module.main.screen.main.questionbank;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalQuestionBankScreen$AjcClosure7 extends AroundClosure {
    public PersonalQuestionBankScreen$AjcClosure7(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Slot 0 must be the screen and slot 1 the join point.
        PersonalQuestionBankScreen.callSuperOnBeforePop((PersonalQuestionBankScreen) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
