/*
 * Receives the epoch-millis time chosen in the date-time picker that showTimePicker opens. It
 * writes that time into the owner's start or end fields. onConfirm routes the call through the
 * SafeAspectJ around advice and the closure, which then calls handleConfirm. The branch depends on
 * owner.timeTarget, which keeps the value set when the label popup was opened.
 */
package com.galvevio.master.module.main.screen.summerwork;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class VocationJobWaitingStartContentView$2 implements ThreeBottomSelectPopupWindow.OnConfirmListener {

	/**
	 * Static join point for onConfirm, created by the static initializer before any instance
	 * exists.
	 */
	private static JoinPoint.StaticPart onConfirmJoinPoint = null;

	final VocationJobWaitingStartContentView owner;

	static {
		initJoinPoints();
	}

	VocationJobWaitingStartContentView$2(VocationJobWaitingStartContentView owner) {
		this.owner = owner;
	}

	/**
	 * Creates the static join point used by the woven onConfirm.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("VocationJobWaitingStartContentView.java", VocationJobWaitingStartContentView$2.class);
		onConfirmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.summerwork.VocationJobWaitingStartContentView$2", "long", "time", "", "void"), 247);
	}

	@Override
	public void onConfirm(long time) {
		try {
			JoinPoint point = Factory.makeJP(onConfirmJoinPoint, this, this, Conversions.longObject(time));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The boxed time sits at index 1 and the join point at index 2, which the closure
			// relies on.
			Object[] args = {this, Conversions.longObject(time), point};
			aspect.aroundJoinPoint(new VocationJobWaitingStartContentView$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Stores the picked millis as a decimal string, which showTimePicker can parse back as the
	 * picker's starting value. It also shows the readable form. If timeTarget is neither
	 * TYPE_START nor TYPE_END, nothing changes.
	 */
	static final void handleConfirm(VocationJobWaitingStartContentView$2 listener, long time, JoinPoint joinPoint) {
		{
			VocationJobWaitingStartContentView$2 vocationJobSelectStartPop = listener;
			if (vocationJobSelectStartPop.owner.timeTarget == VocationJobWaitingStartContentView.TYPE_START) {
				vocationJobSelectStartPop.owner.startTime = String.valueOf(time);
				vocationJobSelectStartPop.owner.startTimeText.setText(TextUtil.getReadableTimeString(time));
			} else if (vocationJobSelectStartPop.owner.timeTarget == VocationJobWaitingStartContentView.TYPE_END) {
				vocationJobSelectStartPop.owner.endTime = String.valueOf(time);
				vocationJobSelectStartPop.owner.endTimeText.setText(TextUtil.getReadableTimeString(time));
			}
		}
	}

	/**
	 * Same unchecked rethrow as in the other listeners. It exists so onConfirm can pass on checked
	 * Throwables from the advice.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
