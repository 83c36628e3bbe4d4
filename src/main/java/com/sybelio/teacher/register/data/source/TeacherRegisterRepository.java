/*
 * Singleton that keeps the registration choices in memory and fetches school levels from the
 * remote source. A successful level load fills a cache keyed by level id and clears forceUpdate.
 * loadSubjects answers only from that cache, so loadSchoolLevels must succeed before subjects can
 * be read. completeRegister forwards to the remote source using the school level chosen earlier.
 */
package com.sybelio.teacher.register.data.source;

import android.util.ArrayMap;

import com.sybelio.teacher.bean.SchoolItem;
import com.sybelio.teacher.register.data.SchoolLevel;
import com.sybelio.teacher.register.data.source.remote.TeacherRegisterRemoteDataSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Description: 从网络或者本地 获取注册相关信息的具体实现
 */
public class TeacherRegisterRepository implements TeacherRegisterDataSource {

    private String inviterId;
    private String teacherName;

    /**
     * Starts true so the first loadSchoolLevels fetches; cacheSchoolLevels clears it and
     * setForceUpdate sets it again.
     */
    private AtomicBoolean forceUpdate = new AtomicBoolean(true);

    /**
     * Stays null until the first successful level load; loadSubjects reports a null cache as an
     * error.
     */
    private ArrayMap<Integer, SchoolLevel> schoolLevelCache = null;

    private final TeacherRegisterRemoteDataSource remoteDataSource;

    private SchoolLevel choiceSchool;
    private SchoolLevel.Subject choiceSubject;
    private SchoolItem choiceSchoolItem;

    private static volatile TeacherRegisterRepository instance;

    public static TeacherRegisterRepository getInstance() {
        if (instance == null) {
            instance = new TeacherRegisterRepository();
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    private TeacherRegisterRepository() {
        this.remoteDataSource = TeacherRegisterRemoteDataSource.getInstance();
    }

    @Override
    public void activeSubject(SchoolLevel.Subject subject) {
        choiceSubject = subject;
    }

    @Override
    public void activeSchoolItem(SchoolItem schoolItem) {
        choiceSchoolItem = schoolItem;
    }

    @Override
    public void activeSchoolLevel(SchoolLevel schoolLevel) {
        choiceSchool = schoolLevel;
    }

    @Override
    public void loadSubjects(SchoolLevel schoolLevel, LoadSubjectCallBack callBack) {
        //步骤 1：判断缓存中是否有该学段的科目列表
        if (schoolLevelCache == null) {
            callBack.onDataLoadError("No School Level Cached! Try Again");
            return;
        }
        // Looks up by the argument's levelId, so the argument only needs a matching id, not the
        // cached instance itself.
        SchoolLevel level = schoolLevelCache.get(schoolLevel.levelId);
        if (level == null || level.subjects.size() == 0) {
            callBack.onDataLoadError("The School Level Contains Nothing!");
            return;
        }
        //步骤 2： 存在则直接返回，不存在返回错误消息，提示重试，必定之前从服务端初始化学段科目信息存在了缓存中
        callBack.onSubjectLoaded(level.subjects);
    }

    @Override
    public void completeRegister(String teacherName, String mobile, String verifyCode, String password, String inviterId, RegisterCompleteCallBack callBack) {
        // Reads the level set by activeSchoolLevel, so that must be called first; the repository's
        // own teacherName and inviterId fields are not used here.
        remoteDataSource.completeRegister(teacherName, (choiceSchool).levelName
                , verifyCode, password
                , inviterId
                , callBack);
    }

    @Override
    public void loadSchoolLevels(LoadSchoolLevelCallBack callBack) {
        // If the cache is current, this returns without calling callBack; a new fetch needs
        // setForceUpdate first.
        if (forceUpdate.get()) {
            loadSchoolLevelsRemote(callBack);
        }
    }

    public SchoolItem getChoiceSchoolItem() {
        return choiceSchoolItem;
    }


    public SchoolLevel getChoiceSchool() {
        return choiceSchool;
    }


    public SchoolLevel.Subject getChoiceSubject() {
        return choiceSubject;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public String getInviterId() {
        return inviterId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void release() {
        // Empties the cache but leaves forceUpdate false, so loadSubjects reports that the level
        // contains nothing until setForceUpdate and a new load.
        if (schoolLevelCache != null)
            schoolLevelCache.clear();
    }


    public void setForceUpdate() {
        forceUpdate.set(true);
    }

    private void loadSchoolLevelsRemote(final LoadSchoolLevelCallBack callBack) {
        remoteDataSource.loadSchoolLevels(new LoadSchoolLevelCallBack() {
            @Override
            public void onSchoolLevelLoaded(List<SchoolLevel> schoolLevels) {
                cacheSchoolLevels(schoolLevels);
                callBack.onSchoolLevelLoaded(schoolLevels);
            }

            @Override
            public void onDataLoadError(String message) {
                callBack.onDataLoadError(message);
            }
        });
    }

    /**
     * Rebuilds the cache from scratch. With levels of ids 1 and 2 the cache holds exactly those
     * keys, and if an id repeats, the later level overwrites the earlier one.
     */
    private void cacheSchoolLevels(List<SchoolLevel> schoolLevels) {
        if (schoolLevelCache == null) {
            schoolLevelCache = new ArrayMap<>();
        }
        schoolLevelCache.clear();
        for (SchoolLevel level : schoolLevels
        ) {
            schoolLevelCache.put(level.levelId, level);
        }
        forceUpdate.set(false);
    }


}
