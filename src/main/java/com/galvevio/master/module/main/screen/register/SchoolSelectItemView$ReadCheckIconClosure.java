/*
 * Around-closure for getCheckIcon. run passes the view and join point stored in state to
 * readCheckIcon and returns that ImageView, which getCheckIcon casts back.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchoolSelectItemView$ReadCheckIconClosure extends AroundClosure {
    public SchoolSelectItemView$ReadCheckIconClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArray) {
        Object[] state = this.state;
        return SchoolSelectItemView.readCheckIcon((SchoolSelectItemView)state[0], (JoinPoint)state[1]);
    }
}
