/*
 * Lets SafeAspectJ's around advice finish IntroGuideScreen.createContentContainer, passing on any
 * Throwable that createContentView raises while building the view.
 */
package com.galvevio.master.module.main.screen.intro;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IntroGuideScreenContentClosure extends AroundClosure {
    public IntroGuideScreenContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] state_ = this.state;
        return IntroGuideScreen.createContentView((IntroGuideScreen) state_[0], (JoinPoint) state_[1]);
    }
}
