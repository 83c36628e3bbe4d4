/*
 * Around-advice closure that builds the screen's action bar: run returns createActionBar's result
 * for the stored screen and join point.
 */
package com.galvevio.master.module.main.screen.main.questionbank;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalQuestionBankScreen$AjcClosure1 extends AroundClosure {
    public PersonalQuestionBankScreen$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // After the cast, this value becomes createMainActionBar's result.
        return PersonalQuestionBankScreen.createActionBar((PersonalQuestionBankScreen) this.state[0], (JoinPoint) this.state[1]);
    }
}
