/*
 * Lets the advice run TitleView.onClickToggleFold: state[0] is the title taken from TitleView.this
 * and state[1] the clicked view; the fold flip happens there.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class TitleViewOnClickToggleFoldClosure extends AroundClosure {
    public TitleViewOnClickToggleFoldClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) {
        Object[] args = this.state;
        ((ScanResultScreenContentView.ClassItemView.TitleView) args[0]).onClickToggleFold((View) args[1]);
        return null;
    }
}
