/*
 * Lets getRegions read MockExamBean's regions list as an AspectJ around closure, with the bean and
 * its JoinPoint carried in the construction-time state array.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean.DataBean.MockExamBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRegionsClosure extends AroundClosure {
    public GetRegionsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Inputs come from state, not from run's argument.
        return MockExamBean.getRegionsBody((MockExamBean) state[0],(JoinPoint) state[1]);
    }
}
