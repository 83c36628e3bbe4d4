/*
 * Native detection listener that, when the detector reports a successful transform, emits the
 * manager's shared detect result to the subscriber it was created with. The callback goes through
 * the SafeAspectJ around advice by way of ScanPaperManager$7$1$AjcClosure1, which calls
 * notifyResult with this listener and the join point.
 */
package com.galvevio.master.manager;

import com.syrovo.jni.DetectListener;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class ScanPaperManager$7$1 implements DetectListener {
	private static JoinPoint.StaticPart onDetectJp = null;
	final ScanPaperManager$7 outer;
	final Subscriber subscriber;

	static {
		initStaticParts();
	}

	ScanPaperManager$7$1(ScanPaperManager$7 outer, Subscriber subscriber) {
		this.outer = outer;
		// The subscriber passed to ScanPaperManager$7.call that created this listener.
		this.subscriber = subscriber;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("ScanPaperManager.java", ScanPaperManager$7$1.class);
		onDetectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDetectToTransformSucceed", "com.galvevio.master.manager.ScanPaperManager$7$1", "", "", "", "void"), 811);
	}

	@Override
	public void onDetectToTransformSucceed() {
		try {
			JoinPoint point = Factory.makeJP(onDetectJp, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			// State order {listener, join point} matches the casts in
			// ScanPaperManager$7$1$AjcClosure1.run.
			aspect.aroundJoinPoint(new ScanPaperManager$7$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Body of onDetectToTransformSucceed, run through the SafeAspectJ around advice
	static final void notifyResult(ScanPaperManager$7$1 listener, JoinPoint point) {
		// Emits the manager's shared detectResult instance, not a copy, so later changes such as
		// calculateScore in ScanPaperManager$7.call show through the same reference.
		listener.subscriber.onNext(listener.outer.manager.detectResult);
	}

	// Throws the given throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
