/*
 * Closure for onPaperItemClick. run reads the listener, the GetPaperBean and the join point from
 * state slots 0 to 2, in the order onPaperItemClick stored them, and calls sendPaperItemClick; a
 * null bean passes the cast and is dropped there.
 */
package com.galvevio.master.module.main.screen.summerreport;

import com.galvevio.master.service.net.bean.arrange.GetPaperBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerJobReportScreenContentView$1$AjcClosure5 extends AroundClosure {
	public SummerJobReportScreenContentView$1$AjcClosure5(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView$1 listener = (SummerJobReportScreenContentView$1) state[0];
			GetPaperBean getPaperBean = (GetPaperBean) state[1];
			JoinPoint joinPoint = (JoinPoint) state[2];
			SummerJobReportScreenContentView$1.sendPaperItemClick(listener, getPaperBean, joinPoint);
			return null;
		}
	}
}
