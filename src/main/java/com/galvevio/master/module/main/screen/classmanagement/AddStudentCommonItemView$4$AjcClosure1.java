/*
 * Around closure that holds the arguments of the name focus listener's onFocusChange, so the
 * SafeAspectJ advice can run handleFocusChange.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentCommonItemView$4$AjcClosure1 extends AroundClosure {
	public AddStudentCommonItemView$4$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state is the listener, the view, the boxed focus flag and the join point, in the order
		// onFocusChange packs them. args is not used.
		AddStudentCommonItemView$4.handleFocusChange((AddStudentCommonItemView$4) state[0], (View) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
