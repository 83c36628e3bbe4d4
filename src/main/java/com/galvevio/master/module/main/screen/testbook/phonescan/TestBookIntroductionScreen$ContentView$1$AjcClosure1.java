/*
 * Packs the click listener, the clicked view and the join point for the around advice on onClick,
 * so proceeding runs the listener's onClickBody with them.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookIntroductionScreen$ContentView$1$AjcClosure1 extends AroundClosure {
    public TestBookIntroductionScreen$ContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookIntroductionScreen$ContentView$1.onClickBody((TestBookIntroductionScreen$ContentView$1) state[0],
         (View) state[1],
         (JoinPoint) state[2]);
        // The click body returns nothing, so proceeding always yields null.
        return null;
    }
}
