/*
 * Around closure that holds the arguments of the phone focus listener's onFocusChange, so the
 * SafeAspectJ advice can run handleFocusChange.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentCommonItemView$2$AjcClosure1 extends AroundClosure {
	public AddStudentCommonItemView$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		// state holds the listener, the view, the boxed hasFocus flag and the join point, in the
		// order onFocusChange packs them. args is ignored.
		AddStudentCommonItemView$2.handleFocusChange((AddStudentCommonItemView$2) state[0], (View) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
