/*
 * Around closure that holds the arguments of the number watcher's onTextChanged, so the
 * SafeAspectJ advice can run that call's body later.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentCommonItemView$5$AjcClosure1 extends AroundClosure {
	public AddStudentCommonItemView$5$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unpacks what onTextChanged packed: watcher, text, boxed start, before and count, then
		// the join point. args is ignored and null is returned.
		AddStudentCommonItemView$5.handleTextChanged((AddStudentCommonItemView$5) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
		return null;
	}
}
