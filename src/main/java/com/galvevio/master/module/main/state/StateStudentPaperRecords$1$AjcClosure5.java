/*
 * Holds the array from StateStudentPaperRecords$1.onNext; run casts index 0 to the subscriber, 1
 * to the result bean and 2 to the join point, then calls handleResult and returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperRecords$1$AjcClosure5 extends AroundClosure {
	public StateStudentPaperRecords$1$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateStudentPaperRecords$1.handleResult((StateStudentPaperRecords$1) state[0], (GetStudentPaperRecordsResultBean) state[1], (JoinPoint) state[2]);
		return null;
	}
}
