/*
 * Reacts to the class selector. An item click records the group and team in the owning view and
 * adjusts the time rows, tip text and confirm button, while the add-class entry posts message 2303
 * to the observer. Both callbacks go through an AspectJ join point and a closure, AjcClosure1 for
 * clicks and AjcClosure3 for add-class, whose run calls the static body. The groupIndex and
 * teamIndex written here are later read by the confirm-button listener.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.view.View;

import com.galvevio.master.utils.TimeUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHolidayPaperContentView$6 implements ArrangeHomeworkClassSelectView.OnItemClickedListener<ArrangeHolidayPaperContentView.ArrangeClassItemData> {
	private static JoinPoint.StaticPart clickJoinPoint;
	private static JoinPoint.StaticPart addClassJoinPoint;
	final ArrangeHolidayPaperContentView owner;

	ArrangeHolidayPaperContentView$6(ArrangeHolidayPaperContentView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(int groupPosition, int childPosition, ArrangeHolidayPaperContentView.ArrangeClassItemData data) {
		try {
			// The arguments go in as an explicit Object array because this join point has three of
			// them.
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{Conversions.intObject(groupPosition), Conversions.intObject(childPosition), data});
			SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
			Object[] closureState = new Object[]{this, Conversions.intObject(groupPosition), Conversions.intObject(childPosition), data, joinPoint};
			aspectJ.aroundJoinPoint((new ArrangeHolidayPaperContentView$6$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void applyClassItemClick(ArrangeHolidayPaperContentView$6 listener, int groupPosition, int childPosition, ArrangeHolidayPaperContentView.ArrangeClassItemData data, JoinPoint joinPoint) throws Throwable {
		// NO_INDEX becomes null and any other position becomes its decimal string. For example,
		// group 2 with child NO_INDEX gives groupIndex "2" and teamIndex null.
		listener.owner.teamIndex = childPosition == ArrangeHolidayPaperContentView.NO_INDEX?null:String.valueOf(childPosition);
		listener.owner.groupIndex = groupPosition == ArrangeHolidayPaperContentView.NO_INDEX?null:String.valueOf(groupPosition);
		if(data != null) {
			if(data.arranged) {
				listener.owner.tipsText.setVisibility(View.VISIBLE);
				// The existing expiry, a millisecond string from buildClassItemData, becomes the
				// end time that the confirm button will send.
				listener.owner.endTime = data.expiredTime;
				long preExpiredTime = Long.parseLong(data.expiredTime);
				long nowTime = TimeUtil.getCurrentTimeUTCStr();
				// The result is true only once the current time has passed the stored expiry. With
				// an expiry of 5,000 and a current time of 7,000, 2,000 > 0 shows the end row. An
				// expiry still ahead hides it.
				boolean canPublish = nowTime - preExpiredTime > 0L;
				int visibility = canPublish?View.VISIBLE:View.GONE;
				listener.owner.tipsText.setText(ArrangeHolidayPaperContentView.callBuildArrangedTip(listener.owner, data.className, canPublish));
				// For an arranged item the start row is hidden, and the end row follows
				// canPublish.
				listener.owner.setTimePickViewVisibility(View.GONE, visibility);
			} else {
				// An unarranged item clears any end time left by an earlier arranged pick and
				// shows both rows again.
				listener.owner.tipsText.setVisibility(View.GONE);
				listener.owner.endTime = null;
				listener.owner.endTimeText.setText("请选择时间");
				listener.owner.setTimePickViewVisibility(View.VISIBLE, View.VISIBLE);
			}
		}

		// While a publish is in progress, set by arrangingPaper, the button stays disabled. The
		// empty text keeps its current label.
		if(!listener.owner.isArranging) {
			listener.owner.enablePushButton("");
		}

	}

	@Override
	public void onAddClassClicked() {
		try {
			JoinPoint joinPoint = Factory.makeJP(addClassJoinPoint, this, this);
			SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
			Object[] closureState = new Object[]{this, joinPoint};
			aspectJ.aroundJoinPoint((new ArrangeHolidayPaperContentView$6$AjcClosure3(closureState)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The message carries no payload.
	 */
	static final void notifyAddClass(ArrangeHolidayPaperContentView$6 listener, JoinPoint joinPoint) {
		listener.owner.observer.handleMessage(2303, null, null);
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ArrangeHolidayPaperContentView.java", ArrangeHolidayPaperContentView$6.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView$6", "int:int:com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView$ArrangeClassItemData", "groupIndex:teamIndex:data", "", "void"), 221);
		addClassJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAddClassClicked", "com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView$6", "", "", "", "void"), 251);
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
