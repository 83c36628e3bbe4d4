/*
 * Around closure for a row click. state holds the listener, the clicked View and the JoinPoint in
 * the order onClick builds its args, and run passes them to handleItemClick.
 */
package com.galvevio.master.module.main.screen.studentdetailspaperlist;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleItemClickClosure extends AroundClosure {
    public HandleItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemViewClickListener.handleItemClick((ItemViewClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
