/*
 * Lets around advice run PaperClickListener.sendPaperReport, passing the listener, the clicked
 * view and the join point taken from the stored array.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$2$SendPaperReportClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$2$SendPaperReportClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // Index 0 must hold a PaperClickListener, index 1 the View and index 2 the join point; a
        // different layout fails these casts.
        PaperClickListener state = (PaperClickListener) this.state[0];
        PaperClickListener.sendPaperReport(state, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
