/*
 * AspectJ around closure for GetStudentResultBean: unpacks the bean and join point, calls
 * readPhoneMatchStudent and returns its value unchanged.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperManager$GetStudentResultBean$AjcClosure1 extends AroundClosure {
	public ScanPaperManager$GetStudentResultBean$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ScanPaperManager.GetStudentResultBean.readPhoneMatchStudent((ScanPaperManager.GetStudentResultBean)state[0], (JoinPoint)state[1]);
	}
}
