/*
 * Defines the asynchronous class-list load, where results and failures arrive through the callback
 * instead of a return value.
 */
package com.sybelio.teacher.personal.clazzmanage.data.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.teacher.bean.TeacherClassDetail;

import java.util.List;

/**
 * 描述: 班级管理的相关数据源
 */
public interface TeacherClassManageDataSource {

    /**
     * Either argument may be null, per its annotation.
     */
    void loadClassList(@Nullable String cacheCiphertext, @Nullable LoadClassCallBack loadClassCallBack);

    interface LoadClassCallBack {
        void onLoadClass(@NonNull List<TeacherClassDetail> teacherClassList);

        void onLoadDataError(int code, String message);
    }
}
