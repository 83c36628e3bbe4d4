/*
 * Lets the advice run TopView.onClickRetry on the banner in state[0]; state[1] holds the clicked
 * view but is not read here.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.runtime.internal.AroundClosure;

public class TopViewOnClickRetryClosure extends AroundClosure {
    public TopViewOnClickRetryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) throws Throwable {
        Object[] args = this.state;
        ((ScanResultScreenContentView.TopView) args[0]).onClickRetry();
        return null;
    }
}
