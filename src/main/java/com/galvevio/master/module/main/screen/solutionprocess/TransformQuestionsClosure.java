/*
 * Around closure that unpacks the view, question bean, boxed filter and join point from state
 * indexes 0 to 3. It unboxes the filter to a float and returns the rows from
 * transformQuestionsBeanBody. The index order must match the array built in
 * ContentView.transformQuestionsBean.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TransformQuestionsClosure extends AroundClosure {
	public TransformQuestionsClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state_ = this.state;
		return (CheckUploadAnswerDetailScreen.ContentView.transformQuestionsBeanBody((CheckUploadAnswerDetailScreen.ContentView) state_[0],(AnswerCorrectBean.DataBean.QuestionsBean) state_[1],Conversions.floatValue(state_[2]),(JoinPoint)state_[3]));
	}
}
