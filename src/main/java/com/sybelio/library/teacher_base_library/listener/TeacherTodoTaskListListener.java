package com.sybelio.library.teacher_base_library.listener;

import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;

/**
 * Result of loading one page of the exam to-do list.
 */
public interface TeacherTodoTaskListListener {

    void onSuccess(TeacherExamTodoListEntity todoListEntity);

    void onFailure(int errorCode, String errorMessage);
}
