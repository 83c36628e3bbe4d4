/*
 * Lets SafeAspectJ's around advice finish PagerView.setButton: run unpacks the page, label,
 * listener and join point and calls setButtonBody, returning null for the void method.
 */
package com.galvevio.master.module.main.screen.intro;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PagerViewSetButtonClosure extends AroundClosure {
    public PagerViewSetButtonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        IntroGuideContentView.PagerView.setButtonBody((IntroGuideContentView.PagerView) state_[0], (String) state_[1], (View.OnClickListener) state_[2], (JoinPoint) state_[3]);
        return null;
    }
}
