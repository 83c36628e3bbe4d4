/*
 * Wraps the remote class-info source with an in-memory cache of class details keyed by group id,
 * held in a process-wide singleton. Detail loads are served from the cache unless setRefreshCache
 * was called, in which case the next load goes to the network and clears the flag on success.
 * Successful join-setting changes are written into the cached detail so later reads see them,
 * while group lists pass through uncached. release empties the cache and destroyInstance drops the
 * singleton, so the next getInstance builds a fresh one.
 */
package com.sybelio.teacher.personal.classinfo.data.source;

import androidx.collection.ArrayMap;

import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.personal.classinfo.data.source.remote.TeacherClassInfoRemoteDataSource;

public class TeacherClassInfoRepository implements TeacherClassInfoDataSource{

    private static volatile TeacherClassInfoRepository instance;

    private final TeacherClassInfoRemoteDataSource remoteDataSource;

    private ArrayMap<Long,TeacherClassDetail> detailCache;
    boolean needRefresh = false;

    private TeacherClassInfoRepository(){
        detailCache = new ArrayMap<>();
        remoteDataSource = TeacherClassInfoRemoteDataSource.getInstance();
    }

    public static void destroyInstance(){
        instance = null;
    }

    public static TeacherClassInfoRepository getInstance(){
        if(instance == null){
            instance = new TeacherClassInfoRepository();
        }
        return instance;
    }

    @Override
    public void loadTeacherClassData(final long groupId,final LoadTeacherClassCallBack callBack){
        // A cached entry is delivered synchronously, inside this call; a null entry, including one
        // stored after a failed load, falls through to a network fetch.
        if(!needRefresh && detailCache.get(groupId) != null){
            if(callBack != null){
                callBack.onLoadTeacherClass(detailCache.get(groupId));
            }
        }else{
            remoteDataSource.loadTeacherClassData(groupId, new LoadTeacherClassCallBack() {
                @Override
                public void onLoadTeacherClass(TeacherClassDetail classDetail) {
                    // Clearing the flag only on success keeps a forced refresh pending if this
                    // fetch fails.
                    needRefresh = false;
                    detailCache.put(groupId, classDetail);
                    if (callBack != null) {
                        callBack.onLoadTeacherClass(classDetail);
                    }
                }

                @Override
                public void onLoadDataError(int errorCode, String msg) {
                    // Storing null marks the group as not loaded, so getCacheDetail returns null
                    // and presenter actions that need the detail do nothing.
                    detailCache.put(groupId, null);
                    if (callBack != null) {
                        callBack.onLoadDataError(errorCode, msg);
                    }
                }
            });
        }

    }

    public TeacherClassDetail getCacheDetail(long groupId){
        return detailCache.get(groupId);
    }

    public void setRefreshCache(){
        needRefresh = true;
    }

    @Override
    public void loadStudentGroupData(long groupId, final LoadStudentGroupCallBack loadStudentGroupCallBack) {
        remoteDataSource.loadStudentGroupData(groupId, new LoadStudentGroupCallBack() {
            @Override
            public void onLoadStudentGroup(GroupListBean groupListBean) {
                if(loadStudentGroupCallBack != null){
                    loadStudentGroupCallBack.onLoadStudentGroup(groupListBean);
                }
            }

            @Override
            public void onLoadDataError(int errorCode, String msg) {
                if(loadStudentGroupCallBack != null){
                    loadStudentGroupCallBack.onLoadDataError(errorCode, msg);
                }
            }
        });
    }

    @Override
    public void changeAllowJoinStatus(final long groupId,final boolean allow, final ChangeAllowJoinCallBack callBack) {
        remoteDataSource.changeAllowJoinStatus(groupId, allow, new ChangeAllowJoinCallBack() {
            @Override
            public void onChange(boolean allow) {
                // Patches the cached detail so the next toggle reads the new free_join value
                // without reloading.
                if(detailCache.get(groupId) != null){
                    detailCache.get(groupId).free_join = allow;
                }
                if(callBack != null){
                    callBack.onChange(allow);
                }
            }

            @Override
            public void onChangeError(int errorcode, String msg) {
                if(callBack != null){
                    callBack.onChangeError(errorcode, msg);
                }
            }
        });
    }

    public void release(){
        detailCache.clear();
    }




}
