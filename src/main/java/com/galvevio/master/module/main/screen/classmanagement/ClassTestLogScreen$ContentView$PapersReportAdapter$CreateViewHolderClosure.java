/*
 * Lets around advice run the adapter's view-holder creation and returns the holder that
 * createViewHolderBody builds, so the advice's return value becomes the created holder.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestLogScreen$ContentView$PapersReportAdapter$CreateViewHolderClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$PapersReportAdapter$CreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        ClassTestLogScreen.ContentView.PapersReportAdapter state = (ClassTestLogScreen.ContentView.PapersReportAdapter) this.state[0];
        ViewGroup viewGroup = (ViewGroup) this.state[1];
        // The int argument is held as an Object at index 2, and Conversions.intValue turns it back
        // into the int that createViewHolderBody takes.
        int intValue = Conversions.intValue(this.state[2]);
        // Unlike the void closures, this returns the body's result, which must not be replaced by
        // null.
        return ClassTestLogScreen.ContentView.PapersReportAdapter.createViewHolderBody(state, viewGroup, intValue, (JoinPoint) this.state[3]);
    }
}
