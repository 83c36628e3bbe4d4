/*
 * Focus listener for the phone input of an AddStudentCommonItemView. On a focus change, it returns
 * the input to its normal look and clears the phone error flag in the owner's studentBean. The
 * call goes through the SafeAspectJ around advice, using a join point built from the static part
 * prepared at class load and a closure whose run calls handleFocusChange.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class AddStudentCommonItemView$2 implements View.OnFocusChangeListener {
	private static JoinPoint.StaticPart onFocusChangePart = null;
	final AddStudentCommonItemView owner;

	/**
	 * hasFocus is not checked, so leaving the field clears the error just as entering it does.
	 * studentBean must already be set by update.
	 */
	static final void handleFocusChange(AddStudentCommonItemView$2 listener, View v, boolean hasFocus, JoinPoint joinPoint) throws Throwable {
		listener.owner.phoneInput.setNormal();
		listener.owner.studentBean.setPhoneError(false);
	}
	static {
		initJoinPoints();
	}

	AddStudentCommonItemView$2(AddStudentCommonItemView addStudentCommonItemView) {
		this.owner = addStudentCommonItemView;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AddStudentCommonItemView.java", AddStudentCommonItemView$2.class);
		onFocusChangePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onFocusChange",
						"com.galvevio.master.module.main.screen.classmanagement.AddStudentCommonItemView$2",
						"android.view.View:boolean", "v:hasFocus", "", "void"), 102);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		try {
			// The join point carries this listener as this and target, with the view and the boxed
			// focus flag as arguments.
			JoinPoint joinPoint = Factory.makeJP(onFocusChangePart, this, this, v, Conversions.booleanObject(hasFocus));

			SafeAspectJ.aspectOf().aroundJoinPoint(new AddStudentCommonItemView$2$AjcClosure1(new Object[]{this, v, Conversions.booleanObject(hasFocus), joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Throwables from the advice propagate unchanged.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException where this is called, so even checked throwables pass
		// through without being declared.
		throw (T) thrown;
	}
}
