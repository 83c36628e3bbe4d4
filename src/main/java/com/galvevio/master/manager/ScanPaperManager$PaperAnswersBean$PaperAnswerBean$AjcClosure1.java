/*
 * AspectJ around closure for PaperAnswerBean's question-number getter: calls readQuestionNo with
 * the bean and join point, then boxes the int through Conversions.intObject so the advice gets an
 * Object.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanPaperManager$PaperAnswersBean$PaperAnswerBean$AjcClosure1 extends AroundClosure {
	public ScanPaperManager$PaperAnswersBean$PaperAnswerBean$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(ScanPaperManager.PaperAnswersBean.PaperAnswerBean.readQuestionNo((ScanPaperManager.PaperAnswersBean.PaperAnswerBean)state[0], (JoinPoint)state[1]));
	}
}
