/*
 * Declares three class-screen data operations, each keyed by a class group id and answering
 * asynchronously through its own callback with either a result or an error code and message.
 */
package com.sybelio.teacher.personal.classinfo.data.source;

import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.bean.TeacherClassDetail;

public interface TeacherClassInfoDataSource {

    interface LoadTeacherClassCallBack{
        void onLoadTeacherClass(TeacherClassDetail classDetail);

        void onLoadDataError(int errorCode,String msg);
    }

    interface LoadStudentGroupCallBack{
        void onLoadStudentGroup(GroupListBean groupListBean);

        void onLoadDataError(int errorCode,String msg);
    }

    interface ChangeAllowJoinCallBack{
        void onChange(boolean allow);

        void onChangeError(int errorcode,String msg);
    }

    void loadTeacherClassData(long groupId,LoadTeacherClassCallBack loadTeacherClassCallBack);

    void loadStudentGroupData(long groupId,LoadStudentGroupCallBack loadStudentGroupCallBack);

    void changeAllowJoinStatus(long groupId,boolean allow,ChangeAllowJoinCallBack callBack);
}
