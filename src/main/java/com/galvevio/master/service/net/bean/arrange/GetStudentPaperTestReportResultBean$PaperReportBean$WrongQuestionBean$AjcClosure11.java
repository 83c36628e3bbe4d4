/*
 * Forwards a proceeding around advice to the original setWrong_types body of WrongQuestionBean,
 * passing the list stored in state slot 1.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure11 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure11(Object[] state) {
        super(state);
    }

    /**
     * Slot 1 is cast to a raw List, so element types are not checked here; the void setter leaves
     * nothing to return, hence null.
     */
    @Override
    public Object run(Object[] args) {
        GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean.setWrong_types_aroundBody10((GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
