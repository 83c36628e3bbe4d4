/*
 * Wraps the apply-for-transfer result callback as an AspectJ around closure; run casts the state
 * entries to the subscriber, the ResultBean and the join point, by position, and passes them to
 * handleApplyResult.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTransferClass$2$AjcClosure3 extends AroundClosure {
    public StateTransferClass$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTransferClass$2.handleApplyResult((StateTransferClass$2) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
