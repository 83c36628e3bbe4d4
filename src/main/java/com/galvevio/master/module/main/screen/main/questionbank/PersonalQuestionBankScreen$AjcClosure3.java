/*
 * Around-advice closure that returns createContentView's result, creating the question bank view
 * for the stored screen.
 */
package com.galvevio.master.module.main.screen.main.questionbank;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalQuestionBankScreen$AjcClosure3 extends AroundClosure {
    public PersonalQuestionBankScreen$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Sets the screen's questionBankView as a side effect before returning its view.
        return PersonalQuestionBankScreen.createContentView((PersonalQuestionBankScreen) this.state[0], (JoinPoint) this.state[1]);
    }
}
