/*
 * Lets the advice run TopView.doInitComponent on the banner in state[0]; run ignores its arguments
 * and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.runtime.internal.AroundClosure;

public class TopViewInitComponentClosure extends AroundClosure {
    public TopViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) {
        Object[] args = this.state;
        ((ScanResultScreenContentView.TopView) args[0]).doInitComponent();
        return null;
    }
}
