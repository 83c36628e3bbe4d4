/*
 * Runnable that StateNetLogDetail hands to TaskHelperEx to pretty-print one JSON string. run
 * passes through SafeAspectJ's around advice by way of the closure, which calls runBody. runBody
 * formats the text with formatJson and sends it to the state's handler2, which delivers it on that
 * handler's thread.
 */
package com.galvevio.master.module.main.state;

import android.os.Message;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateNetLogDetail$1 implements Runnable {
	private static JoinPoint.StaticPart runJoinPoint = null;
	final StateNetLogDetail detail;
	/**
	 * This is the response body captured when the task was created, not read again from the state.
	 */
	final String json;

	static {
		initJoinPoints();
	}

	StateNetLogDetail$1(StateNetLogDetail detail, String json) {
		this.detail = detail;
		this.json = json;
	}

	// Static join point descriptor used by the woven run
	private static void initJoinPoints() {
		Factory factory = new Factory("StateNetLogDetail.java", StateNetLogDetail$1.class);
		runJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.state.StateNetLogDetail$1", "", "", "",
				"void"), 67);
	}

	@Override
	public void run() {
		try {
			JoinPoint joinPoint = Factory.makeJP(runJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.aroundJoinPoint(new StateNetLogDetail$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void runBody(StateNetLogDetail$1 task, JoinPoint joinPoint) throws Throwable {
		// formatJson goes through the advice again. If Gson throws on malformed JSON, the
		// exception leaves run through rethrow and no message is sent.
		String jsonBody = task.detail.formatJson(task.json);
		Message msg = new Message();
		// MyHandler does not check what, so any message it gets is treated as formatted text in
		// obj.
		msg.what = 1;
		msg.obj = jsonBody;
		task.detail.handler2.sendMessage(msg);
	}

	// Rethrows any throwable from the advice without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
