package com.sybelio.teacher.personal.smartclass.classdetail.data;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;

import java.util.List;

/**
 * 老师智能课详情数据来源
 */

public interface TeacherSmartClassDetailDataSource {

    interface OnDetailCallBack {

        void onLoadDetail(TeacherSmartClassDetail data);
        /**
         * The repository passes the remote errorCode and errorInfo through unchanged.
         */
        void onDataError(int errorCode, String errorInfo);
    }

    /**
     * The repository adjusts its cached class and student points before it calls onRewardIntegral.
     */
    interface OnRewardIntegralCallBack {

        void onRewardIntegral(String result);

        void onError(int errorCode, String errorInfo);
    }

    /**
     * The repository adjusts its cached class and teacher points before it calls onExchange.
     */
    interface OnIntegralExchangeCallBack {

        void onExchange(String result);

        void onError(int errorCode, String errorInfo);
    }

    /**
     * 加载课程详情
     *
     * @param classId  课程ID
     * @param subject  科目
     * @param callBack 回调
     */
    void loadClassDetail(long classId, String subject, OnDetailCallBack callBack);

    /**
     * 表扬奖励积分
     *
     * @param classId  课程id
     * @param integral 下发积分
     * @param userIds  奖励的id列表，逗号分割
     * @param subjectName  科目名字
     * @param callBack 回调
     */
    void rewardIntegral(long classId, int integral, String userIds, String subjectName, OnRewardIntegralCallBack callBack);

    /**
     * 兑换积分
     *
     * @param classId    班级ID
     * @param integral   积分
     * @param subjectName  科目名字
     * @param callBack   回调
     */
    void exchangeIntegral(long classId, int integral, String subjectName, OnIntegralExchangeCallBack callBack);

    /**
     * 学科变化
     *
     * @param subject 学科
     */
    void changeSubject(SubjectItem subject);

    /**
     * 更新已选择的人
     *
     * @param student 学生
     */
    void updateCheckedStudentList(StudentList student);

    /**
     * 获取已经选择的人
     *
     * @return
     */
    List<StudentList> getCheckedStudentList();
}
