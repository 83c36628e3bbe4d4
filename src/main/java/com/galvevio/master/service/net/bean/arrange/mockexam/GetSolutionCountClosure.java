/*
 * Lets getSolutionCount read PaperDetailBean.solutionCount as an AspectJ around closure; state
 * holds the bean at index 0 and its JoinPoint at index 1, matching the array built by the getter.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean.DataBean.PaperDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetSolutionCountClosure extends AroundClosure {
    public GetSolutionCountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxed so the int fits run's Object result.
        return Conversions.intObject(PaperDetailBean.getSolutionCountBody((PaperDetailBean) state[0],(JoinPoint) state[1]));
    }
}
