/*
 * Describes asynchronous loading of a homework's finish info in a normal and a vacation variant,
 * with one callback that carries both the success and the failure path.
 */
package com.sybelio.teacher.homework.normal.check.comment.data;

public interface TeacherSelectStudentDataSource {

    interface OnLoadFinishInfoCallBack {
        void onCallBack(TeacherHomeworkFinishInfo finishInfo);

        void onFailed(int errCode, String errMessage);
    }

    void loadData(String homewrorkId, OnLoadFinishInfoCallBack callBack);

    void loadWinterVacationData(String homewrorkId, OnLoadFinishInfoCallBack callBack);

}
