/*
 * Wraps QuestionView.buildComponent in an AspectJ AroundClosure, taking the cell view from state
 * slot 0 and its join point from slot 1.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionGridView$QuestionView$AjcClosure1 extends AroundClosure {
	public QuestionGridView$QuestionView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		QuestionGridView.QuestionView.buildComponent((QuestionGridView.QuestionView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
