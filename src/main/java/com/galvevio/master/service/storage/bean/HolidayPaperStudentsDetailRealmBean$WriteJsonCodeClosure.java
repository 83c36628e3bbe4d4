/*
 * Deferred write for setJsonCode. When run, it stores the value through writeJsonCode and returns
 * null because the setter returns void.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolidayPaperStudentsDetailRealmBean$WriteJsonCodeClosure extends AroundClosure {
	public HolidayPaperStudentsDetailRealmBean$WriteJsonCodeClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The indexes follow setJsonCode's packing: bean, new value, JoinPoint.
		HolidayPaperStudentsDetailRealmBean.writeJsonCode((HolidayPaperStudentsDetailRealmBean) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
