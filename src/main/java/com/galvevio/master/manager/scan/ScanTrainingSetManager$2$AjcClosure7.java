package com.galvevio.master.manager.scan;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure run around onNext; it passes the ResultBean from its state to handleResult.
 */
public class ScanTrainingSetManager$2$AjcClosure7 extends AroundClosure {
    public ScanTrainingSetManager$2$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanTrainingSetManager$2.handleResult((ScanTrainingSetManager$2) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
