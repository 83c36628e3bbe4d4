package com.sybelio.library.teacher_base_library.listener;

import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationEntity;

/**
 * Result of loading the paper examination entry (icons) of the home page.
 */
public interface TeacherPaperExaminationListener {

    void onSuccess(TeacherPaperExaminationEntity paperExaminationEntity);

    void onFailure(int errorCode, String errorMessage);
}
