/*
 * Adapter observer that clears a sticky-header decoration's cached headers when the adapter
 * reports a full data change. onChanged goes through the SafeAspectJ around advice and
 * OnChangedClosure to reach invalidateHeadersBody.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.component.recyclerview.StickyHeadRecycleView.StickyRecyclerHeadersDecoration;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HeaderInvalidatingObserver extends RecyclerView.AdapterDataObserver {
	/**
	 * Join point description, filled once by the static initializer before any onChanged call
	 * builds a join point from it.
	 */
	private static JoinPoint.StaticPart onChangedPart = null;
	final CheckUploadAnswerDetailScreen.ContentView contentView;
	final StickyRecyclerHeadersDecoration decoration;

	static {
		initStaticParts();
	}

	HeaderInvalidatingObserver(CheckUploadAnswerDetailScreen.ContentView contentView,StickyRecyclerHeadersDecoration decoration) {
		this.contentView = contentView;
		this.decoration = decoration;
	}

	// Join point description used by the SafeAspectJ around advice
	private static void initStaticParts() {
		Factory factory = new Factory("CheckUploadAnswerDetailScreen.java", HeaderInvalidatingObserver.class);
		onChangedPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onChanged",
				"com.galvevio.master.module.main.screen.solutionprocess.CheckUploadAnswerDetailScreen$ContentView$1", "",
				"", "", "void"), 129);
	}

	@Override
	public void onChanged() {
		// Only the whole-data-set notification is overridden. The item-range callbacks keep
		// RecyclerView.AdapterDataObserver's empty defaults, so partial updates leave the headers
		// as they are.
		try {
			JoinPoint point = Factory.makeJP(onChangedPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			aspect.aroundJoinPoint(new OnChangedClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Real body of onChanged; it touches only the decoration.
	 */
	static final void invalidateHeadersBody(HeaderInvalidatingObserver observer, JoinPoint point) {
		observer.decoration.invalidateHeaders();
	}

	// Throws the given throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Same undeclared rethrow as in CheckUploadAnswerDetailScreen: T is erased, so the
		// throwable passes on unchanged.
		throw (T) thrown;
	}
}
