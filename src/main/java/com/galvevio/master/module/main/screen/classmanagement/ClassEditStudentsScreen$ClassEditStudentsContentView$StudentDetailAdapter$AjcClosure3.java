/*
 * Closure that the around advice calls to run onBindViewHolderBody. It unpacks the adapter, the
 * holder, the boxed position (unboxed with Conversions.intValue) and the join point. It returns
 * null because binding only updates the holder's views.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailAdapter$AjcClosure3 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEditStudentsScreen.ClassEditStudentsContentView.StudentDetailAdapter.onBindViewHolderBody((ClassEditStudentsScreen.ClassEditStudentsContentView.StudentDetailAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
