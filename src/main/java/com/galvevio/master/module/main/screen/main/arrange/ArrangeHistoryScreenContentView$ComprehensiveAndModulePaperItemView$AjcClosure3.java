/*
 * Closure that carries a bindData call's arguments into the aspect and, when run, invokes the item
 * view's static bindData with them.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupBean;
import com.galvevio.master.service.net.bean.arrange.TeamBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$AjcClosure3 extends AroundClosure
{
    public ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$AjcClosure3(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    /**
     * Declared to throw Throwable so any exception from bindData passes through run.
     */
    @Override
    public Object run(Object[] paramArrayOfObject) throws Throwable
    {
        // The run argument is ignored; the stored array must hold five values in order: item view,
        // paper bean, paper group bean, team bean, join point. A shorter array or a different
        // order fails with an index or cast error.
        Object[] state = 
          this.state;
        ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView localComprehensiveAndModulePaperItemView = (ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView)state[0];
        ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView.bindData(localComprehensiveAndModulePaperItemView, 
          (GetPaperBean)state[1], 
          (GetPaperGroupBean)state[2], 
          (TeamBean)state[3], (JoinPoint)state[4]);
        // Null because bindData's result is not passed back.
        return null;
    }
}
