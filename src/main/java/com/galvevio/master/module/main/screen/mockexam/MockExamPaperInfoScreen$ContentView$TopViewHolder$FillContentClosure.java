/*
 * Lets the around advice on TopViewHolder.bindContent run fillContent. Run reads the holder, the
 * paper detail data bean and the join point from slots 0 to 2 of its stored state. It declares
 * Throwable because fillContent does.
 */
package com.galvevio.master.module.main.screen.mockexam;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$ContentView$TopViewHolder$FillContentClosure extends AroundClosure {
    public MockExamPaperInfoScreen$ContentView$TopViewHolder$FillContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) throws Throwable {
        Object[] state = this.state;
        MockExamPaperInfoScreen.ContentView.TopViewHolder.fillContent((MockExamPaperInfoScreen.ContentView.TopViewHolder) state[0],
                (GetMockExamPaperDetailBean.DataBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
