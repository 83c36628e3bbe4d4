/*
 * Receives the time confirmed in the picker opened by showTimePicker and writes it to the start or
 * end fields of the owning view. onConfirm wraps the call in an AspectJ join point and closure,
 * and the closure's run calls applyConfirmedTime.
 */
package com.galvevio.master.module.main.screen.summerwork;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHolidayPaperContentView$8 implements ThreeBottomSelectPopupWindow.OnConfirmListener {
	private static JoinPoint.StaticPart confirmJoinPoint;
	final ArrangeHolidayPaperContentView owner;

	ArrangeHolidayPaperContentView$8(ArrangeHolidayPaperContentView owner) {
		this.owner = owner;
	}

	@Override
	public void onConfirm(long time) {
		try {
			// The long is boxed with Conversions.longObject, both for the join point's arguments
			// and for the closure state.
			JoinPoint joinPoint = Factory.makeJP(confirmJoinPoint, this, this, Conversions.longObject(time));
			SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
			Object[] closureState = new Object[]{this, Conversions.longObject(time), joinPoint};
			aspectJ.aroundJoinPoint((new ArrangeHolidayPaperContentView$8$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void applyConfirmedTime(ArrangeHolidayPaperContentView$8 listener, long time, JoinPoint joinPoint) {
		// pickTarget still holds the value set when the label popup opened, so the time lands in
		// the row the user tapped. Any other pickTarget value changes nothing.
		if (listener.owner.pickTarget == ArrangeHolidayPaperContentView.TARGET_START) {
			// The raw millisecond value is kept as a string, the form showTimePicker parses back
			// with Long.valueOf.
			listener.owner.startTime = String.valueOf(time);
			listener.owner.startTimeText.setText(TextUtil.getReadableTimeString(time));
		} else if (listener.owner.pickTarget == ArrangeHolidayPaperContentView.TARGET_END) {
			listener.owner.endTime = String.valueOf(time);
			listener.owner.endTimeText.setText(TextUtil.getReadableTimeString(time));
		}

	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ArrangeHolidayPaperContentView.java", ArrangeHolidayPaperContentView$8.class);
		confirmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView$8", "long", "time", "", "void"), 380);
	}

	static {
		initJoinPoints();
	}

	/**
	 * Rethrows any Throwable unchanged without a throws clause, since T becomes RuntimeException
	 * at the call site.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
