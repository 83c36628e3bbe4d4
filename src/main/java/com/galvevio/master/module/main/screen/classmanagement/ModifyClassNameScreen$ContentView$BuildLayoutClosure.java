/*
 * Adapts ContentView's layout construction to AspectJ's around-closure form: run takes the view
 * and join point from state and calls ContentView.buildLayout, returning null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyClassNameScreen$ContentView$BuildLayoutClosure extends AroundClosure {
    public ModifyClassNameScreen$ContentView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyClassNameScreen.ContentView.buildLayout((ModifyClassNameScreen.ContentView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
