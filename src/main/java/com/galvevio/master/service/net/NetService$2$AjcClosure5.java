/*
 * Closure for NetService$2's onNext. run casts state slot 1 to GetMockExamPaperBean and passes it,
 * with the subscriber and join point, to runOnNext.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$2$AjcClosure5 extends AroundClosure {
    public NetService$2$AjcClosure5(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        NetService$2.runOnNext((NetService$2) this.state[0], (GetMockExamPaperBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
