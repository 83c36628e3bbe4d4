/*
 * Forwards the paper-examination request to the instance from
 * TeacherPaperExaminationManager.getInstance(), passing the caller's listener straight through to
 * receive the results.
 */
package com.sybelio.teacher.main.model;

import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.paper_exanination.TeacherPaperExaminationManager;

public class TeacherPaperExaminationModel {

    public void getPaperExamination(TeacherApiListener teacherApiListener){
        TeacherPaperExaminationManager.getInstance().requestPaperExamination(teacherApiListener);
    }

}
