package com.sybelio.library.teacher_base_library.listener;

import com.sybelio.library.teacher_base_library.bean.OtherInfo;

/**
 * Result of loading the teacher's profile (IMainService.net17UserInfo).
 */
public interface TeacherInfoFinishListener {

    void onFreshTeacherInfo(OtherInfo otherInfo);

    void onFreshTeacherError(int errorCode, String errorMessage);
}
