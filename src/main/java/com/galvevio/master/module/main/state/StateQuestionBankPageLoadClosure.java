/*
 * Around closure whose run takes the StateQuestionBankPage and JoinPoint stored at construction,
 * calls notifyQuestionBankPageLoaded with them, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateQuestionBankPageLoadClosure extends AroundClosure {
	public StateQuestionBankPageLoadClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateQuestionBankPage.notifyQuestionBankPageLoaded((StateQuestionBankPage)state[0],(JoinPoint) state[1]);
		return null;
	}
}
