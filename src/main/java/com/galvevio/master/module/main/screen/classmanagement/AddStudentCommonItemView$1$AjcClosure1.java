/*
 * Around closure that holds the arguments of the phone watcher's onTextChanged, so the SafeAspectJ
 * advice can run that call's body later.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentCommonItemView$1$AjcClosure1 extends AroundClosure {
	public AddStudentCommonItemView$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state is the array packed in onTextChanged: the watcher, the text, boxed start, before
		// and count, then the join point. The args parameter is ignored, and null is returned
		// because the method is void.
		AddStudentCommonItemView$1.handleTextChanged((AddStudentCommonItemView$1) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
		return null;
	}
}
