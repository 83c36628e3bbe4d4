/*
 * Stores the content view and its join point for the around advice on initComponent; when the
 * advice proceeds, run builds the child views through initComponentBody and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookIntroductionScreen$ContentView$AjcClosure1 extends AroundClosure {
    public TestBookIntroductionScreen$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        TestBookIntroductionScreen.ContentView.initComponentBody((TestBookIntroductionScreen.ContentView) state[0],
         (JoinPoint) state[1]);
        return null;
    }
}
