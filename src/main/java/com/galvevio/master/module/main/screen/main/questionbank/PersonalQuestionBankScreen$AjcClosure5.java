/*
 * Around-advice closure whose run scrolls the stored screen's question bank view to the top
 * through scrollToTopAction.
 */
package com.galvevio.master.module.main.screen.main.questionbank;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalQuestionBankScreen$AjcClosure5 extends AroundClosure {
    public PersonalQuestionBankScreen$AjcClosure5(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The target returns void, so run returns null.
        PersonalQuestionBankScreen.scrollToTopAction((PersonalQuestionBankScreen) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
