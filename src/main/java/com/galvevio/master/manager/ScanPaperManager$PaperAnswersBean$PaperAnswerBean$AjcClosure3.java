/*
 * AspectJ around closure for PaperAnswerBean's question-number setter: unboxes slot 1 through
 * Conversions.intValue, passes it to writeQuestionNo with the bean and join point, and returns
 * null.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanPaperManager$PaperAnswersBean$PaperAnswerBean$AjcClosure3 extends AroundClosure {
	public ScanPaperManager$PaperAnswersBean$PaperAnswerBean$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ScanPaperManager.PaperAnswersBean.PaperAnswerBean.writeQuestionNo((ScanPaperManager.PaperAnswersBean.PaperAnswerBean)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
