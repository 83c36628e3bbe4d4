/*
 * Around-closure for StepItemView.setContent. state carries the view, the text, three drawables,
 * the boxed doing flag and the join point, in the order setContent builds its args array. run
 * unboxes the flag with Conversions.booleanValue, calls bindContent and returns null.
 */
package com.galvevio.master.module.main.screen.register;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RegisterStepsStatusView$StepItemView$BindContentClosure extends AroundClosure {
    public RegisterStepsStatusView$StepItemView$BindContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArray) {
        Object[] state = this.state;
        RegisterStepsStatusView.StepItemView.bindContent((RegisterStepsStatusView.StepItemView)state[0], (CharSequence)state[1], (Drawable)state[2], (Drawable)state[3], (Drawable)state[4], Conversions.booleanValue(state[5]),
                (JoinPoint)state[6]);
        return null;
    }
}
