/*
 * Wraps TitleView.buildComponent in an AspectJ AroundClosure. Its run method builds the title view
 * stored in state slot 0 and returns null.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionGridView$TitleView$AjcClosure1 extends AroundClosure {
	public QuestionGridView$TitleView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		QuestionGridView.TitleView.buildComponent((QuestionGridView.TitleView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
