/*
 * Resumes page selection handling from around advice. It unboxes the selected and previous page
 * ints and the changed flag, then calls ContentViewPageSelectedListener.handlePageSelected with
 * them.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandlePageSelectedClosure extends AroundClosure {

    public HandlePageSelectedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The slot order matches the array that onPageSelected builds.
        ContentViewPageSelectedListener.handlePageSelected((ContentViewPageSelectedListener)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
        return null;
    }
}
