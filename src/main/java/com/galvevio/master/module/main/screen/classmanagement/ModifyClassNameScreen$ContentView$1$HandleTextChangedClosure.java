/*
 * Adapts the text-watcher body to AspectJ's around-closure form, so the aspect's proceed reaches
 * handleTextChanged with the watcher, text, three edit counts and join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ModifyClassNameScreen$ContentView$1$HandleTextChangedClosure extends AroundClosure {
    public ModifyClassNameScreen$ContentView$1$HandleTextChangedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 2 to 4 hold the start, before and count values that onTextChanged boxed with
        // Conversions.intObject, so intValue unboxes them in that same order.
        ModifyClassNameScreen$ContentView$1.handleTextChanged((ModifyClassNameScreen$ContentView$1)state[0], (CharSequence)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
        return null;
    }
}
