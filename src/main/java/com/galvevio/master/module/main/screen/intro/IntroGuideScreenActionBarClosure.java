/*
 * Lets SafeAspectJ's around advice finish IntroGuideScreen.createMainActionBar by unpacking the
 * screen and join point and returning provideMainActionBar's result.
 */
package com.galvevio.master.module.main.screen.intro;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IntroGuideScreenActionBarClosure extends AroundClosure {
    public IntroGuideScreenActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        return IntroGuideScreen.provideMainActionBar((IntroGuideScreen) state_[0], (JoinPoint) state_[1]);
    }
}
