/*
 * Lets SafeAspectJ's around advice finish onPageSelected: run unboxes the stored position and
 * calls handlePageSelected with the listener and join point, returning null because the advised
 * method is void.
 */
package com.galvevio.master.module.main.screen.intro;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntroGuidePageSelectedClosure extends AroundClosure {
    public IntroGuidePageSelectedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        IntroGuidePageListener.handlePageSelected((IntroGuidePageListener) state_[0], Conversions.intValue(state_[1]), (JoinPoint) state_[2]);
        return null;
    }
}
