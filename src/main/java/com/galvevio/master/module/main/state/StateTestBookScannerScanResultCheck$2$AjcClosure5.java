/*
 * Lets the around advice run the report-reply handler; state carries the subscriber, the reply
 * bean and the join point at indices 0, 1 and 2.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookScannerScanResultCheck$2$AjcClosure5 extends AroundClosure {

	public StateTestBookScannerScanResultCheck$2$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateTestBookScannerScanResultCheck$2.handleSaveResult(
				(StateTestBookScannerScanResultCheck$2) state[0],
				(ResultBean) state[1],
				(JoinPoint) state[2]
		);
		// Null is returned because the wrapped handler is void.
		return null;
	}
}
