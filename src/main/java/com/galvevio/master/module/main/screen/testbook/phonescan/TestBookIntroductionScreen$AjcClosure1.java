/*
 * Carries the screen and its join point so that, when SafeAspectJ's around advice proceeds, run
 * calls createMainActionBarBody and returns the action bar it builds.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookIntroductionScreen$AjcClosure1 extends AroundClosure {
    public TestBookIntroductionScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TestBookIntroductionScreen.createMainActionBarBody((TestBookIntroductionScreen) state[0],
         (JoinPoint) state[1]);
    }
}
