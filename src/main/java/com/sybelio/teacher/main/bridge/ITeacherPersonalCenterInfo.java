/*
 * Declares the setters through which a personal-center screen receives user data: identifier,
 * name, avatar URI, verification flag, subject and class types, function grid tabs, integral count
 * and visibility, class count, an integral info text and a new-group guide flag.
 */
package com.sybelio.teacher.main.bridge;

import com.sybelio.teacher.view.gridview.TeacherCommonGridInfoItem;

import java.util.ArrayList;

public interface ITeacherPersonalCenterInfo {
    void setUserID(String textUserInfoId);

    void setUserName(String userName);

    void setUserImg(String imgUri);

    void setUserVertify(boolean isVertify);

    void showSubjectType(int subjectType, int classType, int primaryType);

    void setFuncationInfos(int type, ArrayList<TeacherCommonGridInfoItem> tabs);

    void setIntegralNum(long integralNum);

    void setIntegralVisible(int status);

    void setClazzNum(int clazzNum);

    void setIntegralInfoText(String integralInfoUrl);

    void setShowNewGroupGuide(boolean showNewGuide);
}
