package com.galvevio.master.module.main.screen.summerwork;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class VocationJobWaitingStartContentView$1 implements SelectPopupWindow.OnItemSelectListener {

	/**
	 * Static join point description for onSelected. It is built once by the static initializer, so
	 * it is non-null before any instance can receive a callback.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	/**
	 * The content view whose package-private time fields and text views this listener changes
	 * directly.
	 */
	final VocationJobWaitingStartContentView owner;

	static {
		initJoinPoints();
	}

	VocationJobWaitingStartContentView$1(VocationJobWaitingStartContentView owner) {
		this.owner = owner;
	}

	/**
	 * Creates the static join point used by the woven onSelected.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("VocationJobWaitingStartContentView.java", VocationJobWaitingStartContentView$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.summerwork.VocationJobWaitingStartContentView$1", "int:java.lang.String", "position:label", "", "void"), 176);
	}

	@Override
	public void onSelected(int position, String label) {
		try {
			// Boxes the int position so the join point and closure can carry it as an Object. The
			// args order here must match the indices AjcClosure1.run reads.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(position), label);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, Conversions.intObject(position), label, point};
			// The advice decides whether and when handleSelect runs. Any Throwable it throws,
			// checked or not, is rethrown unchanged by sneakyThrow.
			aspect.aroundJoinPoint(new VocationJobWaitingStartContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Real selection body, called only from the closure. The join point parameter is not read
	 * here.
	 */
	static final void handleSelect(VocationJobWaitingStartContentView$1 listener, int position, String label, JoinPoint joinPoint) {
		{
			VocationJobWaitingStartContentView$1 vocationJobSelectStartPop = listener;
			// Index 3 opens the free date-time picker instead of setting a value now. The picker's
			// confirm listener later writes the chosen time.
			if (position == 3) {
				vocationJobSelectStartPop.owner.showTimePicker();
			} else if (position == 4) { // 立即发布

				// Index 4 exists only in the start label array. It clears startTime to null and
				// shows the label text as is. On publish, nullIfSame then sends a null start.
				if (vocationJobSelectStartPop.owner.timeTarget == VocationJobWaitingStartContentView.TYPE_START) {
					vocationJobSelectStartPop.owner.startTime = null;
					vocationJobSelectStartPop.owner.startTimeText.setText(label);
				} else if (vocationJobSelectStartPop.owner.timeTarget == VocationJobWaitingStartContentView.TYPE_END) {
					vocationJobSelectStartPop.owner.endTime = null;
					vocationJobSelectStartPop.owner.endTimeText.setText(label);
				}
			} else {
				// Indices 0, 1 and 2 add whole days to the current time. Any other index falls
				// through the switch and keeps the current time.
				long startTime = System.currentTimeMillis();
				switch (position) {
					case 0:
						// 24*60*60*1000 = 86,400,000 ms is one day. The seven-day case is
						// 604,800,000, which still fits in int before it is widened to long.
						startTime += 24 * 60 * 60 * 1000;
						break;
					case 1:
						startTime += 2 * 24 * 60 * 60 * 1000;
						break;
					case 2:
						startTime += 7 * 24 * 60 * 60 * 1000;
						break;
				}
				// The readable text and the stored decimal millis string both come from the same
				// startTime value, so display and state agree.
				String time = TextUtil.getReadableTimeString(startTime);
				if (vocationJobSelectStartPop.owner.timeTarget == VocationJobWaitingStartContentView.TYPE_START) {
					vocationJobSelectStartPop.owner.startTimeText.setText(time);
					vocationJobSelectStartPop.owner.startTime = String.valueOf(startTime);
				} else if (vocationJobSelectStartPop.owner.timeTarget == VocationJobWaitingStartContentView.TYPE_END) {
					vocationJobSelectStartPop.owner.endTimeText.setText(time);
					vocationJobSelectStartPop.owner.endTime = String.valueOf(startTime);
				}
			}
		}
	}

	/**
	 * Rethrows any Throwable without declaring it. The RuntimeException return type only lets
	 * callers write "throw sneakyThrow(t)". The method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
