/*
 * Long-click listener for a FloatingView's debug button. onLongClick builds a join point and hands
 * a closure to SafeAspectJ's around advice. The closure's handleDebugLongClick sends message
 * -1301, with no containers, to the floating view's observer and returns true.
 */
package com.galvevio.base.ui;

import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class FloatingView$2 implements View.OnLongClickListener {
	private static JoinPoint.StaticPart longClickPoint = null;
	final FloatingView view;

	static {
		preClinit();
	}

	FloatingView$2(FloatingView floatingView) {
		this.view = floatingView;
	}

	// Describes the woven method for the around-advice of SafeAspectJ
	private static void preClinit() {
		Factory factory;
		longClickPoint = (factory = new Factory("FloatingView.java", FloatingView$2.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("1", "onLongClick", "com.galvevio.base.ui.FloatingView$2", "android.view.View", "v",
				"", "boolean"), 54);
	}

	@Override
	public boolean onLongClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(longClickPoint, this, this, v);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, v, joinPoint};
			// The advice's Object result is unboxed here; true tells Android the long press was
			// consumed, so no click follows it.
			return Conversions.booleanValue(aspect.aroundJoinPoint(new FloatingView$2$AjcClosure1(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	static final boolean handleDebugLongClick(FloatingView$2 listener, View v, JoinPoint joinPoint) {
		listener.view.observer.handleMessage(-1301, null, null);
		// Always reports the long press as handled, whatever the observer returns.
		return true;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
