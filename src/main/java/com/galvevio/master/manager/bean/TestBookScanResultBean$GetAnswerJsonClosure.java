/*
 * Holds the bean and join point captured by getAnswerJson; when the around advice proceeds, run
 * reads the answerJson field through loadAnswerJson and returns it.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultBean$GetAnswerJsonClosure extends AroundClosure {
    public TestBookScanResultBean$GetAnswerJsonClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TestBookScanResultBean.loadAnswerJson((TestBookScanResultBean) state[0], (JoinPoint) state[1]);
    }
}
