package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure9 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Proceeds to the getWrong_types body with the bean in state[0] and the join point in
        // state[1]; the list is handed back unchanged.
        return GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean.getWrong_types_aroundBody8((GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean) this.state[0], (JoinPoint) this.state[1]);
    }
}
