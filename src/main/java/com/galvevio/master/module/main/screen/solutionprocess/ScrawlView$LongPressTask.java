/*
 * Runs on its own thread to detect a long press on a ScrawlView. run builds a join point and
 * passes a RunClosure to SafeAspectJ's around advice, which reaches sleepAndNotify. There the
 * thread sleeps 500 ms, then sets the view's longPressFired flag and sends message 1 to the view's
 * handler. ScrawlView.cancelLongPressTimer interrupts the thread, so a cancelled wait clears the
 * flag instead.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScrawlView$LongPressTask implements Runnable {

	final ScrawlView scrawlView;

	ScrawlView$LongPressTask(ScrawlView captured) {
		this.scrawlView = captured;
	}

	public void run() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ScrawlView$LongPressTask.joinPoint, this, this);

			SafeAspectJ.aspectOf().aroundJoinPoint(
					new ScrawlView$LongPressTask$RunClosure(new Object[] { this, joinPoint })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private static JoinPoint.StaticPart joinPoint = null;
	static {
		createJoinPoint();
	}

	private static void createJoinPoint() {
		Factory factory = new Factory("ScrawlView.java", ScrawlView$LongPressTask.class);
		joinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "run", "com.galvevio.master.module.main.screen.solutionprocess.ScrawlView$2", "", "",
						"", "void"),
				766);
	}

	// Reports a long press after 500 ms unless interrupted first
	static final void sleepAndNotify(ScrawlView$LongPressTask linker, JoinPoint joinPoint) {
		try {
			Thread.sleep(500);
			linker.scrawlView.longPressFired = true;
			linker.scrawlView.handler.sendEmptyMessage(1);
		} catch (InterruptedException ex) {
			linker.scrawlView.longPressFired = false;
		}
	}

	/**
	 * Throws the given Throwable unchanged through the generic cast, so checked exceptions pass
	 * out of run; the RuntimeException return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
