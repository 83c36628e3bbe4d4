/*
 * Resumes a right-action click from around advice by handing the listener, the clicked View and
 * the join point to RightActionClickListener.handleClick, then returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightActionClickClosure extends AroundClosure {

    public RightActionClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RightActionClickListener.handleClick((RightActionClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }

}
