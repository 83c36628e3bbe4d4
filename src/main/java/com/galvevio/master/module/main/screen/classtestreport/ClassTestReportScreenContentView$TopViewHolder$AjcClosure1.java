/*
 * Runs bindContentBody from the captured state, which must hold, in order, the holder, the exam
 * detail bean, the data bean, a boxed integer and the join point. Conversions.intValue unboxes
 * index 3 into an int. The run argument is ignored and null is returned.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestReportScreenContentView$TopViewHolder$AjcClosure1 extends AroundClosure {

	public ClassTestReportScreenContentView$TopViewHolder$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		ClassTestReportScreenContentView.TopViewHolder.bindContentBody(
				(ClassTestReportScreenContentView.TopViewHolder)state[0], (GetPaperGroupReportResultBean.DataBean.ExamDetailBean)state[1], (GetPaperGroupReportResultBean.DataBean)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]
		);
		return null;
	}
}
