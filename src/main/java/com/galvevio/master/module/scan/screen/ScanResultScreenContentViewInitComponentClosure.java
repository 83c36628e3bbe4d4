/*
 * Lets the around advice run ScanResultScreenContentView.doInitComponent: run ignores its
 * arguments, takes the view from state[0] and returns null for the void method.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultScreenContentViewInitComponentClosure extends AroundClosure {
    public ScanResultScreenContentViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) throws Throwable {
        Object[] args = this.state;
        ((ScanResultScreenContentView) args[0]).doInitComponent();
        return null;
    }
}
