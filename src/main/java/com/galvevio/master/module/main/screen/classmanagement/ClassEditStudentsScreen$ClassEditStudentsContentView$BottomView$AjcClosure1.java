/*
 * Closure that the around advice calls to run createButtonBody. It unpacks the bar, the label
 * text, the icon and the join point in the order createButton packs them. It returns the label
 * TextView that becomes the click target.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$AjcClosure1 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ClassEditStudentsScreen.ClassEditStudentsContentView.BottomView.createButtonBody((ClassEditStudentsScreen.ClassEditStudentsContentView.BottomView) state[0], (String) state[1], (Drawable) state[2], (JoinPoint) state[3]);
    }
}
