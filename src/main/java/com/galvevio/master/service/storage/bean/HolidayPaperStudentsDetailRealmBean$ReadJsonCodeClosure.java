/*
 * Deferred read for getJsonCode. It holds the state array built there and, when run, returns the
 * bean's jsonCode through readJsonCode.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolidayPaperStudentsDetailRealmBean$ReadJsonCodeClosure extends AroundClosure {

	public HolidayPaperStudentsDetailRealmBean$ReadJsonCodeClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The run arguments are ignored; the bean and JoinPoint come from state indexes 0 and 1,
		// as getJsonCode packed them.
		return HolidayPaperStudentsDetailRealmBean.readJsonCode((HolidayPaperStudentsDetailRealmBean) state[0], (JoinPoint) state[1]);
	}
}
