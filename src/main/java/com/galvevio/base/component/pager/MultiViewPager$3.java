/*
 * Applies each frame of the bottom-bar height animation that setBottomBar starts.
 * onAnimationUpdate wraps the animator and a join point in a closure and passes it to
 * SafeAspectJ's around advice. The closure's run calls onAnimationUpdateBody, which writes the
 * current animated height into the bottom-bar container's layout params.
 */
package com.galvevio.base.component.pager;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiViewPager$3 implements ValueAnimator.AnimatorUpdateListener {

	private static JoinPoint.StaticPart onAnimationUpdateJoinPoint = null;
	final MultiViewPager multiViewPager;

	static {
		initJoinPoints();
	}

	MultiViewPager$3(MultiViewPager pager) {
		this.multiViewPager = pager;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("MultiViewPager.java", MultiViewPager$3.class);
		onAnimationUpdateJoinPoint = factory.makeSJP(
				"method-execution"
				,factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.base.component.pager.MultiViewPager$3", "android.animation.ValueAnimator", "animation", "", "void")
				,264
		);
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		try {
			JoinPoint point = Factory.makeJP(onAnimationUpdateJoinPoint, this, this, animation);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[]{this, animation, point};
			aspect.aroundJoinPoint((new MultiViewPager$3$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void onAnimationUpdateBody(MultiViewPager$3 listener, ValueAnimator animation, JoinPoint point) {
		// This cast holds because initComponentBody gives the container LinearLayout params and
		// adds it to a vertical LinearLayout.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listener.multiViewPager.bottomBarContainer.getLayoutParams();
		// setBottomBar fills the animator with setIntValues, so each animated value is an Integer.
		// When hiding, for example, it runs from the container's current height down to 0.
		params.height = (Integer) animation.getAnimatedValue();
		// Setting the params again makes the view lay itself out again. Changing only the height
		// field would not show until some later layout pass.
		listener.multiViewPager.bottomBarContainer.setLayoutParams(params);
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
