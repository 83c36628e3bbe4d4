/*
 * Holds the screen and its join point for the around advice on createContent; proceeding calls
 * run, which builds the content view through createContentBody and returns it unchanged.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookIntroductionScreen$AjcClosure3 extends AroundClosure {
    public TestBookIntroductionScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return TestBookIntroductionScreen.createContentBody((TestBookIntroductionScreen) state[0],
         (JoinPoint) state[1]);
    }
}
