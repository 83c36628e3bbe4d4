/*
 * Focus listener for the name input of an AddStudentCommonItemView. On any focus change, it
 * returns the name input to its normal look and clears the name error flag in the owner's
 * studentBean. onFocusChange wraps the call in a join point and a closure and passes them to the
 * SafeAspectJ around advice, whose proceeding reaches handleFocusChange.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class AddStudentCommonItemView$4 implements View.OnFocusChangeListener {
	private static JoinPoint.StaticPart onFocusChangePart = null;
	final AddStudentCommonItemView owner;

	/**
	 * Ignores hasFocus, so the error is cleared both when the field gains focus and when it loses
	 * it. owner.studentBean must already be set.
	 */
	static final void handleFocusChange(AddStudentCommonItemView$4 listener, View v, boolean hasFocus, JoinPoint joinPoint) {
		listener.owner.nameInput.setNormal();
		listener.owner.studentBean.setNameError(false);
	}
	static {
		initJoinPoints();
	}

	AddStudentCommonItemView$4(AddStudentCommonItemView addStudentCommonItemView) {
		this.owner = addStudentCommonItemView;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AddStudentCommonItemView.java", AddStudentCommonItemView$4.class);
		onFocusChangePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onFocusChange",
						"com.galvevio.master.module.main.screen.classmanagement.AddStudentCommonItemView$4",
						"android.view.View:boolean", "v:hasFocus", "", "void"), 128);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		try {
			// Records this listener as this and target, plus the view and the boxed flag.
			JoinPoint joinPoint = Factory.makeJP(onFocusChangePart, this, this, v, Conversions.booleanObject(hasFocus));

			SafeAspectJ.aspectOf().aroundJoinPoint(new AddStudentCommonItemView$4$AjcClosure1(new Object[]{this, v, Conversions.booleanObject(hasFocus), joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Throwables from the advice are rethrown unchanged.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException, so checked throwables pass through this unchecked
		// cast undeclared.
		throw (T) thrown;
	}
}
