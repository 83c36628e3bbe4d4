/*
 * Lets setSolutionCount store into PaperDetailBean.solutionCount as an AspectJ around closure;
 * state holds the bean, the boxed new count and the JoinPoint, in that order.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean.DataBean.PaperDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetSolutionCountClosure extends AroundClosure {
    public SetSolutionCountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The count is unboxed before the store, and run returns null for the void setter.
        PaperDetailBean.setSolutionCountBody((PaperDetailBean) state[0],Conversions.intValue(state[1]),(JoinPoint) state[2]);
        return null;
    }
}
