/*
 * Invoked by the around advice to run SchoolItemViewClickListener.onClickBody; state is cast as
 * listener, view, join point by index 0 to 2, so reordering the array in onClick breaks it.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchoolItemViewClickListenerClosure extends AroundClosure {
    public SchoolItemViewClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SchoolItemViewClickListener.onClickBody((SchoolItemViewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
