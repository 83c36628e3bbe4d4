/*
 * Watches the name input of an AddStudentCommonItemView. After each edit, it stores the field's
 * full text as the name in the owner's studentBean and then notifies the owner's edit-change
 * listener if one is set. onTextChanged builds a join point from the static part prepared by the
 * class initializer and passes a closure to the SafeAspectJ around advice. When the advice
 * proceeds, the closure calls handleTextChanged.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.text.Editable;
import android.text.TextWatcher;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class AddStudentCommonItemView$3 implements TextWatcher {
	/**
	 * Set once by initJoinPoints from the static initializer, before any instance exists.
	 */
	private static JoinPoint.StaticPart onTextChangedPart = null;
	final AddStudentCommonItemView owner;
	/**
	 * Has an empty body; the name is synced in afterTextChanged.
	 */
	static final void handleTextChanged(AddStudentCommonItemView$3 watcher, CharSequence s, int start, int before, int count, JoinPoint joinPoint) {
	}
	static {
		initJoinPoints();
	}

	AddStudentCommonItemView$3(AddStudentCommonItemView addStudentCommonItemView) {
		this.owner = addStudentCommonItemView;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AddStudentCommonItemView.java", AddStudentCommonItemView$3.class);
		onTextChangedPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onTextChanged",
						"com.galvevio.master.module.main.screen.classmanagement.AddStudentCommonItemView$3",
						"java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 115);
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Reads the whole field text, not the changed range. It relies on update having set
		// owner.studentBean.
		this.owner.studentBean.setName(this.owner.nameInput.getEditText().getText().toString());
		// The change listener is optional and is skipped when null.
		if (this.owner.editChangeListener != null) {
			this.owner.editChangeListener.editChange();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		try {
			// This watcher is both this and target of the join point; the ints are boxed for the
			// argument array.
			JoinPoint joinPoint = Factory.makeJP(onTextChangedPart, this, this,
					new Object[]{s, Conversions.intObject(start),
							Conversions.intObject(before), Conversions.intObject(count)});

			SafeAspectJ.aspectOf().aroundJoinPoint(new AddStudentCommonItemView$3$AjcClosure1(new Object[]{this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Throwables raised by the advice propagate unchanged.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is inferred as RuntimeException, the unchecked cast lets checked throwables
		// escape undeclared. The return value only lets callers write throw.
		throw (T) thrown;
	}
}
