/*
 * Loads a homework's finish info through the remote source and caches it in one shared instance as
 * a list with one TeacherSelectStudentFinishInfo per tab. Screens reached later read that list
 * through getCacheMap and the comment options through getComments. Each successful load clears and
 * refills the list before the caller's callback runs, and release empties it.
 */
package com.sybelio.teacher.homework.normal.check.comment.data;

import com.sybelio.teacher.bean.TeacherCommentItem;
import com.sybelio.teacher.homework.normal.check.comment.data.renote.TeacherSelectStudentRemoteDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeacherSelectStudentRepository implements TeacherSelectStudentDataSource {

    private static volatile TeacherSelectStudentRepository instance;
    private final TeacherSelectStudentRemoteDataSource remoteDataSource;
    /**
     * The list object is only ever cleared and refilled, never replaced, so a reference obtained
     * from getCacheMap also reflects later loads.
     */
    private List<TeacherSelectStudentFinishInfo> cacheMap = new ArrayList<>();
    private ArrayList<TeacherCommentItem> comments;

    public static TeacherSelectStudentRepository getInstance() {
        if (instance == null) {
            instance = new TeacherSelectStudentRepository();
        }
        return instance;
    }

    private TeacherSelectStudentRepository() {
        remoteDataSource = TeacherSelectStudentRemoteDataSource.getInstance();
    }

    public List<TeacherSelectStudentFinishInfo> getCacheMap() {
        return cacheMap;
    }

    public ArrayList<TeacherCommentItem> getComments() {
        return comments;
    }

    @Override
    public void loadData(String homewrorkId, OnLoadFinishInfoCallBack callBack) {
        remoteDataSource.loadData(homewrorkId, new OnLoadFinishInfoCallBack() {

            @Override
            public void onCallBack(TeacherHomeworkFinishInfo finishInfo) {
                // Filling the cache first lets the caller read getCacheMap inside onCallBack.
                fillCache(finishInfo);
                if (callBack != null) {
                    // Comments are stored only on this branch, so a load without a callback
                    // refreshes the tab cache but leaves the comment options as they were.
                    TeacherSelectStudentRepository.this.comments = finishInfo.comment_options;
                    callBack.onCallBack(finishInfo);
                }
            }

            @Override
            public void onFailed(int errCode, String errMessage) {
                if (callBack != null) {
                    callBack.onFailed(errCode, errMessage);
                }
            }
        });
    }

    @Override
    public void loadWinterVacationData(String homewrorkId, OnLoadFinishInfoCallBack callBack) {
        remoteDataSource.loadWinterVacationData(homewrorkId, new OnLoadFinishInfoCallBack() {

            @Override
            public void onCallBack(TeacherHomeworkFinishInfo finishInfo) {
                fillCache(finishInfo);
                if (callBack != null) {
                    TeacherSelectStudentRepository.this.comments = finishInfo.comment_options;
                    callBack.onCallBack(finishInfo);
                }
            }

            @Override
            public void onFailed(int errCode, String errMessage) {
                if (callBack != null) {
                    callBack.onFailed(errCode, errMessage);
                }
            }
        });
    }

    public void release() {
        cacheMap.clear();
    }

    /**
     * Clearing first keeps tabs from an earlier homework out of the list. For example, two maps in
     * hw_result_users give exactly two tabs, in response order. A null hw_result_users throws from
     * the for-each after the cache has already been cleared.
     */
    private void fillCache(TeacherHomeworkFinishInfo result) {
        cacheMap.clear();
        for (Map<String, Object> map : result.hw_result_users) {
            cacheMap.add(new TeacherSelectStudentFinishInfo(map.get("tabName"), map.get("users")));
        }
    }

}
