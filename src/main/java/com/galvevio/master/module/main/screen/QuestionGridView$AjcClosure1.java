/*
 * Wraps QuestionGridView.buildComponent in an AspectJ AroundClosure. Its run method ignores its
 * argument and builds the view held in state slot 0.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionGridView$AjcClosure1 extends AroundClosure {
	public QuestionGridView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		QuestionGridView.buildComponent((QuestionGridView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
