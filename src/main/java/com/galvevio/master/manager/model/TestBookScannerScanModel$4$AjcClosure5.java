/*
 * Runs as an AspectJ around-closure for one upload response: state holds subscriber, ResultBean
 * and join point, and run casts them and calls handleUploadResult.
 */
package com.galvevio.master.manager.model;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanModel$4$AjcClosure5 extends AroundClosure {
    public TestBookScannerScanModel$4$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        TestBookScannerScanModel$4.handleUploadResult((TestBookScannerScanModel$4) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
