/*
 * Reacts to a choice in the duration label popup by writing a start or end time into the owning
 * view. onSelected wraps the work in an AspectJ join point and closure, and the closure's run
 * calls applyLabelSelection. That method reads the owner's pickTarget, set when the popup was
 * opened, to decide which time field and text view change. Times are kept in the owner as
 * millisecond strings, or null when no explicit time is stored.
 */
package com.galvevio.master.module.main.screen.summerwork;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHolidayPaperContentView$2 implements SelectPopupWindow.OnItemSelectListener {
	/**
	 * Described once by the static initializer below, before any instance can fire onSelected.
	 */
	private static JoinPoint.StaticPart selectJoinPoint;
	final ArrangeHolidayPaperContentView owner;

	ArrangeHolidayPaperContentView$2(ArrangeHolidayPaperContentView owner) {
		this.owner = owner;
	}

	@Override
	public void onSelected(int position, String label) {
		try {
			JoinPoint joinPoint = Factory.makeJP(selectJoinPoint, this, this, Conversions.intObject(position), label);
			SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
			// The order here must match the indexes read in
			// ArrangeHolidayPaperContentView$2$AjcClosure1.run.
			Object[] closureState = new Object[]{this, Conversions.intObject(position), label, joinPoint};
			aspectJ.aroundJoinPoint((new ArrangeHolidayPaperContentView$2$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Declares throws Throwable because showTimePicker does.
	 */
	static final void applyLabelSelection(ArrangeHolidayPaperContentView$2 listener, int position, String label, JoinPoint joinPoint) throws Throwable {
		if (position == 3) {//自选时间
			listener.owner.showTimePicker();
		} else if (position == 4) {//立即发布
			if (listener.owner.pickTarget == ArrangeHolidayPaperContentView.TARGET_START) {
				listener.owner.startTime = null;
				listener.owner.startTimeText.setText(label);
			} else if (listener.owner.pickTarget == ArrangeHolidayPaperContentView.TARGET_END) {
				listener.owner.endTime = null;
				listener.owner.endTimeText.setText(label);
			}
		} else {
			// Positions 0 to 2 add an offset to the current clock. Any other position reaches
			// default and keeps the current time unchanged.
			long time = System.currentTimeMillis();
			switch (position) {
				case 0:
					// One day is 3,600,000 ms times 24, which is 86,400,000 ms. From a clock of
					// 1,000,000 the stored value becomes "87400000". Case 2 adds 604,800,000 ms.
					time += 3600000L * 24;
					break;
				case 1:
					time += 3600000L * 24 * 2;
					break;
				case 2:
					time += 3600000L * 24 * 7;
					break;
				default:
					break;
			}

			String strTime = TextUtil.getReadableTimeString(time);
			if (listener.owner.pickTarget == ArrangeHolidayPaperContentView.TARGET_START) {
				listener.owner.startTimeText.setText(strTime);
				listener.owner.startTime = String.valueOf(time);
			} else if (listener.owner.pickTarget == ArrangeHolidayPaperContentView.TARGET_END) {
				listener.owner.endTimeText.setText(strTime);
				listener.owner.endTime = String.valueOf(time);
			}
		}

	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ArrangeHolidayPaperContentView.java", ArrangeHolidayPaperContentView$2.class);
		selectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView$2", "int:java.lang.String", "position:label", "", "void"), 152);
	}

	static {
		initJoinPoints();
	}

	/**
	 * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable,
	 * checked or not, propagates unchanged without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
