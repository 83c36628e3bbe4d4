/*
 * Lets the around advice run the paper-list subscriber's result body: run casts captured state
 * slots 0, 1 and 2 to the subscriber, the GetMockExamPaperBean and the join point, then returns
 * null.
 */
package com.galvevio.master.module.main.state.mockexam;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateOpenMockExamList$1$AjcClosure5 extends AroundClosure {

    public StateOpenMockExamList$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateOpenMockExamList$1.onPaperResult((StateOpenMockExamList$1) state[0], (GetMockExamPaperBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
