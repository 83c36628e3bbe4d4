/*
 * Lets getDuration read PaperDetailBean.duration as an AspectJ around closure, with the bean and
 * its JoinPoint carried in the state array given at construction.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean.DataBean.PaperDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetDurationClosure extends AroundClosure {
    public GetDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is boxed because run must return an Object.
        return Conversions.intObject(PaperDetailBean.getDurationBody((PaperDetailBean) state[0],(JoinPoint) state[1]));
    }
}
