/*
 * Closure around the clone method of QuestionResultBean, letting advice run the original clone
 * body through proceed.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure33 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure33(Object[] state) {
        super(state);
    }

    /**
     * The receiver in slot 0 is the bean being copied; whatever object the clone body produces is
     * returned to the advice without further handling.
     */
    @Override
    public Object run(Object[] args) {
        return GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.clone_aroundBody32((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (JoinPoint) this.state[1]);
    }
}
