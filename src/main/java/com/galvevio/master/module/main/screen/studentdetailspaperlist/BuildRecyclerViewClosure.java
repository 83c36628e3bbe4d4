/*
 * Around closure for the list. Its run calls buildRecyclerView with the content view and JoinPoint
 * from state[0] and state[1], then returns null because that method returns nothing.
 */
package com.galvevio.master.module.main.screen.studentdetailspaperlist;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildRecyclerViewClosure extends AroundClosure {
    public BuildRecyclerViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentDetailsPaperListScreenContentView.buildRecyclerView((StudentDetailsPaperListScreenContentView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
