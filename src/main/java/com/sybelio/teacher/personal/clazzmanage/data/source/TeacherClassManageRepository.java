/*
 * Wraps the remote class-list source and keeps an in-memory copy of the last list it returned,
 * which the presenter indexes by position. Loads pass through to the remote source. On success the
 * cache is replaced before the caller's callback runs, so the caller sees a cache that matches the
 * list it gets. The raw JSON stays in the remote source and is only read here. release clears both
 * objects' data, and destroyInstance drops both, so the next getInstance builds fresh ones.
 */
package com.sybelio.teacher.personal.clazzmanage.data.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.personal.clazzmanage.data.source.remote.TeacherClassManageRemoteDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 班级管理仓库
 */
public class TeacherClassManageRepository implements TeacherClassManageDataSource {

    public static volatile TeacherClassManageRepository instance;

    private List<TeacherClassDetail> cacheTeacherClassDetails;

    private final TeacherClassManageRemoteDataSource remoteDataSource;

    private TeacherClassManageRepository() {
        this.cacheTeacherClassDetails = new ArrayList<>();
        this.remoteDataSource = TeacherClassManageRemoteDataSource.getInstance();
    }

    public static void destroyInstance() {
        instance = null;
        TeacherClassManageRemoteDataSource.destroyInstance();
    }

    /**
     * Creates the instance on first use and returns the same one until destroyInstance clears it.
     */
    public static TeacherClassManageRepository getInstance() {
        if (instance == null) {
            instance = new TeacherClassManageRepository();
        }
        return instance;
    }

    public String getCacheJson() {
        return remoteDataSource.getCacheJson();
    }

    public List<TeacherClassDetail> getCacheTeacherClassDetails() {
        return cacheTeacherClassDetails;
    }

    @Override
    public void loadClassList(@Nullable final String cacheCiphertext, @Nullable final LoadClassCallBack loadClassCallBack) {
        remoteDataSource.loadClassList(cacheCiphertext, new LoadClassCallBack() {
            @Override
            public void onLoadClass(@NonNull List<TeacherClassDetail> teacherClassList) {
                // The cache is refreshed only when a callback was given, so with a null callback
                // the old list is kept.
                if (loadClassCallBack != null) {
                    cacheTeacherClassDetails.clear();
                    cacheTeacherClassDetails.addAll(teacherClassList);
                    loadClassCallBack.onLoadClass(teacherClassList);
                }
            }

            @Override
            public void onLoadDataError(int code, String message) {
                if (loadClassCallBack != null) {
                    loadClassCallBack.onLoadDataError(code, message);
                }
            }
        });
    }

    public void release() {
        remoteDataSource.release();
        cacheTeacherClassDetails.clear();
    }
}
