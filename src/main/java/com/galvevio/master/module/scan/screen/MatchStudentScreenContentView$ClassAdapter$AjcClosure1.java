/*
 * Runs the class adapter's view-holder creation under the around advice. run unpacks the adapter,
 * parent, boxed view type and join point, unboxes the type with Conversions.intValue, and returns
 * the new holder for onCreateViewHolder to cast.
 */
package com.galvevio.master.module.scan.screen;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MatchStudentScreenContentView$ClassAdapter$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$ClassAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return MatchStudentScreenContentView.ClassAdapter.createViewHolder((MatchStudentScreenContentView.ClassAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
