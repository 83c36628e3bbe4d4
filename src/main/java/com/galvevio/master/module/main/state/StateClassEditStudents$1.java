/*
 * Receives the group-students response that StateClassEditStudents.fetchStudents asks for, and
 * remembers which group the request was for. onError and onNext build join points from static
 * parts made at class load and run their bodies through SafeAspectJ around advice and closures. On
 * success the students are saved to StorageService under the group id; otherwise a text command
 * shows the server message or a fixed fallback. In both cases the stored list for the group is
 * then sent to the view twice, once by notifyStudentsChanged and once by dispatchStudents.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassEditStudents$1 extends SszSubscriber<GetGroupStudentsResultBean> {
	private static JoinPoint.StaticPart errorJoinPoint = null;
	private static JoinPoint.StaticPart nextJoinPoint = null;
	final StateClassEditStudents stateClassEditStudents;
	/**
	 * Captured when the request starts, so later changes to the state's own groupId do not change
	 * where results are saved.
	 */
	final String groupId;

	static {
		// The static parts must exist before any callback calls Factory.makeJP.
		initJoinPoints();
	}

	StateClassEditStudents$1(StateClassEditStudents students, String groupId) {
		super();
		stateClassEditStudents = students;
		this.groupId = groupId;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StateClassEditStudents.java", StateClassEditStudents$1.class);
		errorJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassEditStudents$1",
				"java.lang.Throwable", "e", "", "void"), 125);
		nextJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassEditStudents$1",
				"com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean", "groupStudentsResultBean", "",
				"void"), 131);
	}

	@Override
	public void onError(final Throwable e) {
		// Any throwable from the advice is rethrown unchanged through rethrow, because onError
		// and onNext declare no exceptions.
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(errorJoinPoint, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, e, thisJoinPoint};
			// Array order {this, e, join point} is what StateClassEditStudents$1$AjcClosure1.run
			// reads back.
			aspect.aroundJoinPoint(new StateClassEditStudents$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Runs the superclass onError before reporting the network error with flag true.
	 */
	static final void handleError(StateClassEditStudents$1 subscriber, Throwable e, JoinPoint point) {
		subscriber.superOnError(e);
		subscriber.stateClassEditStudents.handleNetworkError(e, true);
	}

	@Override
	public void onNext(final GetGroupStudentsResultBean groupStudentsResultBean) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(nextJoinPoint, this, this, groupStudentsResultBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, groupStudentsResultBean, thisJoinPoint};
			// Array order {this, response, join point} is what
			// StateClassEditStudents$1$AjcClosure3.run reads back.
			aspect.aroundJoinPoint(new StateClassEditStudents$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void handleResult(StateClassEditStudents$1 subscriber, GetGroupStudentsResultBean groupStudentsResultBean, JoinPoint point) throws Throwable {
		// Only a response whose isOk() is true reaches storage.
		if (groupStudentsResultBean.isOk()) {
			StorageService.getsInstance().saveGroupStudents(subscriber.groupId, groupStudentsResultBean.getData());
		} else {
			// The response message and a fixed fallback text both go to TextUtil.getText, and the
			// result is sent as a text command.
			subscriber.stateClassEditStudents.sendTextCommand(TextUtil.getText(groupStudentsResultBean.getMsg(), "获取班级学生失败！"));
		}
		// These two calls run after either branch. After a failure they send whatever
		// StorageService already holds for the group.
		subscriber.stateClassEditStudents.notifyStudentsChanged(subscriber.groupId);
		subscriber.stateClassEditStudents.dispatchStudents(subscriber.groupId);
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the throwable leaves as it is. The
		// RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	/**
	 * Exposes SszSubscriber.onError to the static handleError, which cannot call super.
	 */
	private void superOnError(Throwable throwable) {
		super.onError(throwable);
	}
}
