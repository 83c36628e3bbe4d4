/*
 * Around-closure that runs the action-button handling of SummerPaperListScreen, which may open the
 * delete confirmation dialog, once the SafeAspectJ advice proceeds.
 */
package com.galvevio.master.module.main.screen.summerpaperlist;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowDeleteConfirmDialogClosure extends AroundClosure {
	public ShowDeleteConfirmDialogClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Index 1 holds the button id boxed by Conversions.intObject, so Conversions.intValue
		// turns it back into an int.
		SummerPaperListScreen.showDeleteConfirmDialog(
				(SummerPaperListScreen) state[0],
				Conversions.intValue(state[1]),
				(View) state[2], (JoinPoint) state[3]);
		return null;
	}
}
