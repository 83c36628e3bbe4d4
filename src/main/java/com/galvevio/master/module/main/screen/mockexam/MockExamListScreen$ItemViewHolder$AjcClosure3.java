/*
 * Holds an item holder, the exam bean and the join point for the around advice on bindContent; run
 * calls applyContent, which fills the row's texts and join button from the bean.
 */
package com.galvevio.master.module.main.screen.mockexam;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamListScreen$ItemViewHolder$AjcClosure3 extends AroundClosure {
    public MockExamListScreen$ItemViewHolder$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MockExamListScreen.ItemViewHolder.applyContent((MockExamListScreen.ItemViewHolder) state[0], (GetMockExamPaperBean.DataBean.MockExamBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
