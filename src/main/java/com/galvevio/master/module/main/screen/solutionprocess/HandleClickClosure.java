/*
 * Resumes a previous-question click from around advice by calling
 * PrevQuestionClickListener.handleClick with the listener, the clicked View and the join point
 * held in its state.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleClickClosure extends AroundClosure {

    public HandleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PrevQuestionClickListener.handleClick((PrevQuestionClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
