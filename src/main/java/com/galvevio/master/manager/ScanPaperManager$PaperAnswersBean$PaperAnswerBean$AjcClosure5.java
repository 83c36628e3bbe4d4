/*
 * AspectJ around closure that calls PaperAnswerBean.choiceLetterToNumber with the bean, a String
 * and the join point, then boxes the int result through Conversions.intObject.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanPaperManager$PaperAnswersBean$PaperAnswerBean$AjcClosure5 extends AroundClosure {
	public ScanPaperManager$PaperAnswersBean$PaperAnswerBean$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(ScanPaperManager.PaperAnswersBean.PaperAnswerBean.choiceLetterToNumber((ScanPaperManager.PaperAnswersBean.PaperAnswerBean)state[0], (String)state[1], (JoinPoint)state[2]));
	}
}
