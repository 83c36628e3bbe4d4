/*
 * Around closure that holds the arguments of the name watcher's onTextChanged, so the SafeAspectJ
 * advice can run that call's body later.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentCommonItemView$3$AjcClosure1 extends AroundClosure {
	public AddStudentCommonItemView$3$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unpacks the state array from onTextChanged: watcher, text, three boxed ints, join point.
		// It ignores args and returns null for the void method.
		AddStudentCommonItemView$3.handleTextChanged((AddStudentCommonItemView$3) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
		return null;
	}
}
