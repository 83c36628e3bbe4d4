/*
 * Lets the around advice run the detail subscriber's result body: run casts captured state slots
 * 0, 1 and 2 to the subscriber, the GetMockExamPaperDetailBean and the join point, then returns
 * null.
 */
package com.galvevio.master.module.main.state.mockexam;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaterMockInfoDetail$1$AjcClosure5 extends AroundClosure {

    public StaterMockInfoDetail$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StaterMockInfoDetail$1.onDetailResult((StaterMockInfoDetail$1) state[0], (GetMockExamPaperDetailBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
