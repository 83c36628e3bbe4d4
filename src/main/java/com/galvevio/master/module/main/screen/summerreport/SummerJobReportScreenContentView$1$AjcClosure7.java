/*
 * Closure for onSummerRankClick. run reads the listener, paperId, groupName and the join point
 * from state slots 0 to 3 and calls sendRankClick, which drops the click when either string is
 * null.
 */
package com.galvevio.master.module.main.screen.summerreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerJobReportScreenContentView$1$AjcClosure7 extends AroundClosure {
	public SummerJobReportScreenContentView$1$AjcClosure7(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView$1 listener = (SummerJobReportScreenContentView$1) state[0];
			String paperId = (String) state[1];
			String groupName = (String) state[2];
			JoinPoint joinPoint = (JoinPoint) state[3];
			SummerJobReportScreenContentView$1.sendRankClick(listener, paperId, groupName, joinPoint);
			return null;
		}
	}
}
