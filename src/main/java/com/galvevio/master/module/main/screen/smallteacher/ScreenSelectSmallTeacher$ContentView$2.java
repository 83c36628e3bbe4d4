/*
 * Click listener for the submit button. Each click passes through SafeAspectJ's around advice,
 * whose closure calls sendSelectedIds, and then reports the click to SensorsDataAutoTrackHelper.
 * sendSelectedIds puts the checked student ids under key 137 and sends message 4302 to the
 * screen's observer.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenSelectSmallTeacher$ContentView$2 implements View.OnClickListener {
	/**
	 * The ContentView this listener belongs to. It gives access to the adapter's checked ids and
	 * to the screen's observer.
	 */
	final ScreenSelectSmallTeacher.ContentView contentView;

	/**
	 * Descriptor for onClick. The static block fills it once, when the class loads, before any
	 * click can use it.
	 */
	private static JoinPoint.StaticPart clickPoint = null;

	static {
		ScreenSelectSmallTeacher$ContentView$2.initAspectPoints();
	}

	private static void initAspectPoints() {
		Factory factory = new Factory("ScreenSelectSmallTeacher.java", ScreenSelectSmallTeacher$ContentView$2.class);

		clickPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher$ContentView$2", "android.view.View", "v", "", "void"), 161);
	}

	ScreenSelectSmallTeacher$ContentView$2(ScreenSelectSmallTeacher.ContentView contentView) {
		this.contentView = contentView;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// The tracking call runs only when the advice returns normally. If the advice throws,
		// tracking is skipped and the throwable is rethrown unchanged.
		final JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
		try {
			SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$ContentView$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	static final void sendSelectedIds(ScreenSelectSmallTeacher$ContentView$2 listener , View view , JoinPoint joinPoint){
		Cargo cargo = Cargo.obtain();
		// getCheckedIds reads the hasPreSelected flags on the items, not pendingIds, and gives an
		// empty list when nothing is checked.
		cargo.put(137, listener.contentView.adapter.getCheckedIds());
		listener.contentView.getScreen().observer.handleMessage(4302, cargo, null);
		// The cargo is released only after handleMessage returns.
		cargo.release();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
