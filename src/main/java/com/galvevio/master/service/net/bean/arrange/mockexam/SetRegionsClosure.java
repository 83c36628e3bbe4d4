/*
 * Lets setRegions store a list into MockExamBean's regions as an AspectJ around closure; state
 * holds the bean, the list and the JoinPoint, in that order.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean.DataBean.MockExamBean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRegionsClosure extends AroundClosure {
    public SetRegionsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The list is passed as a raw List, so its element type is not checked here.
        MockExamBean.setRegionsBody((MockExamBean) state[0],(List) state[1],(JoinPoint) state[2]);
        return null;
    }
}
