package com.galvevio.master.module.main.screen.classmanagement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for applySwitchTimeActionButton. The list in state[1] is passed on with a raw cast, so its
 * element type is not checked here.
 */
public class ScreenStudentPaperRecords$ContentView$ApplyMultitermSelectionClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$ApplyMultitermSelectionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenStudentPaperRecords.ContentView.applySwitchTimeActionButton((ScreenStudentPaperRecords.ContentView) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
