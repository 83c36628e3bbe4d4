/*
 * Lets the advice run TitleView.doInitComponent on the title in state[0] and returns null,
 * ignoring the arguments passed to run.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.runtime.internal.AroundClosure;

public class TitleViewInitComponentClosure extends AroundClosure {
    public TitleViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) {
        Object[] args = this.state;
        ((ScanResultScreenContentView.ClassItemView.TitleView) args[0]).doInitComponent();
        return null;
    }
}
