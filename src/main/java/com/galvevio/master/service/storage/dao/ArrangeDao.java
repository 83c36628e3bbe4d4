/*
 * Stores and fetches JSON strings in the realm from RealmProvider.getPersonRealm, one record type
 * per kind of report, keyed by paper, group, team, student or time title. Each reader returns the
 * first matching row's JSON or null. Each writer updates that row's JSON or creates a keyed row
 * when none exists. Four of the methods, covering wrong-question profiles and paper-group reports,
 * route through SafeAspectJ. The public method builds a JoinPoint from a static part, packs its
 * arguments into a closure and hands it to the aspect, whose closure run calls the static body
 * here. Most writes commit synchronously on the caller's realm, but updateArrangePapers and
 * writePaperGroupReport use async transactions.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.bean.ArrangePapersRealmBean;
import com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean;
import com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean;
import com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean;
import com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean;
import com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean;
import com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean;
import com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.Realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArrangeDao {
    /**
     * Static descriptions of the four advised methods. They are filled once by initJoinPointParts
     * and passed to Factory.makeJP on every advised call.
     */
    private static JoinPoint.StaticPart findWrongQuesProfilePart = null;
    private static JoinPoint.StaticPart updateWrongQuesProfilePart = null;
    private static JoinPoint.StaticPart updatePaperGroupReportPart = null;
    private static JoinPoint.StaticPart getPaperGroupReportPart = null;
    /**
     * Supplies the realm for every read and write. It is fetched anew in each method rather than
     * cached.
     */
    private RealmProvider realmProvider;

    static {
        // Runs at class load, so the static parts exist before any instance can call an advised
        // method.
        initJoinPointParts();
    }

    public ArrangeDao(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    // Static join point descriptions for the methods advised by SafeAspectJ
    private static void initJoinPointParts() {
        Factory factory = new Factory("ArrangeDao.java", ArrangeDao.class);
        // The colon-separated type and name lists mirror the public method's parameters. They must
        // change together with that method's signature, or the join point will describe the wrong
        // method.
        findWrongQuesProfilePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findPaperGroupWrongQuesProfileRealmBean",
                        "com.galvevio.master.service.storage.dao.ArrangeDao",
                        "java.lang.String:java.lang.String:java.lang.String", "paperId:groupId:teamId", "", "java.lang.String"),
                99);
        updateWrongQuesProfilePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updatePaperGroupWrongQuesProfileRealmBean",
                        "com.galvevio.master.service.storage.dao.ArrangeDao",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                        "paperId:groupId:teamId:jsonCode", "", "void"), 111);
        updatePaperGroupReportPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updatePaperGroupReportJson",
                        "com.galvevio.master.service.storage.dao.ArrangeDao",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                        "paperId:groupId:teamId:jsonCode", "", "void"), 248);
        getPaperGroupReportPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPaperGroupReportJson",
                        "com.galvevio.master.service.storage.dao.ArrangeDao",
                        "java.lang.String:java.lang.String:java.lang.String", "paperId:groupId:teamId", "", "java.lang.String"),
                275);
    }

    /************************************ arrange papers ********************************************/
    public String getArrangePapers(long groupId, String timeTitle) {
        // findFirst returns only one row. If several rows share the same groupId and timeTitle,
        // only the first is ever read.
        Realm realm = realmProvider.getPersonRealm();
        ArrangePapersRealmBean arrangePapersRealmBean = realm.where(ArrangePapersRealmBean.class)
                .equalTo("groupId", groupId)
                .equalTo("timeTitle", timeTitle)
                .findFirst();
        if (arrangePapersRealmBean != null) {
            return arrangePapersRealmBean.getJsonCode();
        } else {
            return null;
        }

    }

    public void updateArrangePapers(final long groupId, final String timeTitle, final String jsonCode) {
        // The transaction runs off the calling thread and the method returns before it is
        // committed, so an immediate getArrangePapers may still see the old JSON. The lookup and
        // the create happen inside the same write transaction.
        realmProvider.getPersonRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ArrangePapersRealmBean arrangePapersRealmBean = realm.where(ArrangePapersRealmBean.class)
                        .equalTo("groupId", groupId)
                        .equalTo("timeTitle", timeTitle)
                        .findFirst();
                // Only a new row gets its keys set. For example, two calls with groupId 5 and
                // timeTitle "week1" leave one row holding the second call's JSON.
                if (arrangePapersRealmBean == null) {
                    arrangePapersRealmBean = realm.createObject(ArrangePapersRealmBean.class);
                    arrangePapersRealmBean.setGroupId(groupId);
                    arrangePapersRealmBean.setTimeTitle(timeTitle);
                    arrangePapersRealmBean.setJsonCode(jsonCode);
                } else {
                    arrangePapersRealmBean.setJsonCode(jsonCode);
                }
            }
        });

    }

    /************************************ paper profile ********************************************/
    // Body of findPaperGroupWrongQuesProfileRealmBean, run through the aspect's closure
    static final String readWrongQuesProfile(ArrangeDao arrangeDao, String paperId, String groupId, String teamId,
                                             JoinPoint joinPoint) throws Throwable {
        // Queries on all three keys. A row that matches paperId and groupId but has a different
        // teamId is not returned.
        PaperGroupWrongQuesProfileRealmBean bean = arrangeDao.realmProvider.getPersonRealm()
                .where(PaperGroupWrongQuesProfileRealmBean.class)
                .equalTo("paperId", paperId)
                .equalTo("groupId", groupId)
                .equalTo("teamId", teamId)
                .findFirst();
        if (bean != null) {
            return bean.getJsonCode();
        } else {
            return null;
        }
    }

    public String findPaperGroupWrongQuesProfileRealmBean(String paperId, String groupId, String teamId) {
        try {
            // The join point records this instance as both caller and target, plus the three
            // arguments, for the aspect to inspect.
            JoinPoint joinPoint = Factory.makeJP(findWrongQuesProfilePart, this, this, new Object[]{paperId, groupId, teamId});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order of this array must match what ArrangeDao$ReadWrongQuesProfileClosure.run
            // unpacks by index.
            Object[] closureState = {this, paperId, groupId, teamId, joinPoint};
            // The aspect decides how the closure's run, and so readWrongQuesProfile, is invoked.
            // Its return value is cast to String, so whatever the advice returns must be a String
            // or null.
            return (String) aspect.aroundJoinPoint(
                    new ArrangeDao$ReadWrongQuesProfileClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice or the query, checked or not, leaves this method as
            // the original object.
            throw rethrowUnchecked(thrown);
        }
    }

    // Body of updatePaperGroupWrongQuesProfileRealmBean, run through the aspect's closure
    static final void writeWrongQuesProfile(ArrangeDao arrangeDao, String paperId, String groupId, String teamId,
                                            String jsonCode, JoinPoint joinPoint) throws Throwable {
        // The lookup happens before beginTransaction. The write then runs synchronously on the
        // caller's thread and realm.
        Realm realm = arrangeDao.realmProvider.getPersonRealm();
        PaperGroupWrongQuesProfileRealmBean bean = realm.where(PaperGroupWrongQuesProfileRealmBean.class)
                .equalTo("paperId", paperId)
                .equalTo("groupId", groupId)
                .equalTo("teamId", teamId)
                .findFirst();
        // Realm allows createObject and setters only inside a write transaction. Both branches
        // below depend on this call having been made.
        realm.beginTransaction();
        // A new row gets all three keys plus the JSON. An existing row only has its JSON replaced.
        if (null == bean) {
            bean = realm.createObject(PaperGroupWrongQuesProfileRealmBean.class);
            bean.setPaperId(paperId);
            bean.setGroupId(groupId);
            bean.setTeamId(teamId);
            bean.setJsonCode(jsonCode);
        } else {
            bean.setJsonCode(jsonCode);
        }
        realm.commitTransaction();
    }

    public void updatePaperGroupWrongQuesProfileRealmBean(String paperId, String groupId, String teamId, String jsonCode) {
        try {
            // Mirrors findPaperGroupWrongQuesProfileRealmBean, but jsonCode adds a sixth slot to
            // both arrays. The aspect's return value is discarded because the method is void.
            JoinPoint joinPoint = Factory.makeJP(updateWrongQuesProfilePart, this, this,
                    new Object[]{paperId, groupId, teamId, jsonCode});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, paperId, groupId, teamId, jsonCode, joinPoint};
            aspect.aroundJoinPoint(new ArrangeDao$WriteWrongQuesProfileClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public String findPaperGroupScoreProfileRealmBean(String paperId, String groupId, String teamId) {
        // Not advised: the query runs directly, with the same three-key, first-match rule as the
        // advised readers.
        Realm realm = realmProvider.getPersonRealm();
        PaperGroupScoreProfileRealmBean bean = realm.where(PaperGroupScoreProfileRealmBean.class)
                .equalTo("paperId", paperId)
                .equalTo("groupId", groupId)
                .equalTo("teamId", teamId)
                .findFirst();
        if (bean != null) {
            return bean.getJsonCode();
        } else {
            return null;
        }
    }

    public void updatePaperGroupScoreProfileRealmBean(String paperId, String groupId, String teamId, String jsonCode) {
        Realm realm = realmProvider.getPersonRealm();
        PaperGroupScoreProfileRealmBean bean = realm.where(PaperGroupScoreProfileRealmBean.class)
                .equalTo("paperId", paperId)
                .equalTo("groupId", groupId)
                .equalTo("teamId", teamId)
                .findFirst();
        // Synchronous upsert. The transaction opens after the lookup and commits after either
        // branch has set the JSON.
        realm.beginTransaction();
        if (bean == null) {
            bean = realm.createObject(PaperGroupScoreProfileRealmBean.class);
            bean.setPaperId(paperId);
            bean.setGroupId(groupId);
            bean.setTeamId(teamId);
            bean.setJsonCode(jsonCode);
        } else {
            bean.setJsonCode(jsonCode);
        }
        realm.commitTransaction();
    }

    public String findHolidayPaperStudentsDetailRealmBean(String paperId) {
        Realm realm = realmProvider.getPersonRealm();
        // Keyed by paperId alone, so every group shares one stored detail per paper.
        HolidayPaperStudentsDetailRealmBean bean = realm.where(HolidayPaperStudentsDetailRealmBean.class)
                .equalTo("paperId", paperId)
                .findFirst();
        if (bean != null) {
            return bean.getJsonCode();
        } else {
            return null;
        }
    }

    public void updateHolidayPaperStudentsDetailRealmBean(String paperId, String jsonCode) {
        Realm realm = realmProvider.getPersonRealm();
        HolidayPaperStudentsDetailRealmBean bean = realm.where(HolidayPaperStudentsDetailRealmBean.class)
                .equalTo("paperId", paperId)
                .findFirst();
        // Upsert on paperId. A second call with the same paperId overwrites the JSON instead of
        // adding a row.
        realm.beginTransaction();
        if (bean == null) {
            bean = realm.createObject(HolidayPaperStudentsDetailRealmBean.class);
            bean.setPaperId(paperId);
            bean.setJsonCode(jsonCode);
        } else {
            bean.setJsonCode(jsonCode);
        }
        realm.commitTransaction();
    }

    public String findHolidayPaperDetailRealmBean(String paperId) {
        Realm realm = realmProvider.getPersonRealm();
        // Keyed by paperId alone, like the students detail, but stored as a separate record type.
        HolidayPaperDetailRealmBean bean = realm.where(HolidayPaperDetailRealmBean.class)
                .equalTo("paperId", paperId)
                .findFirst();
        if (bean != null) {
            return bean.getJsonCode();
        } else {
            return null;
        }
    }

    public void updateHolidayPaperDetailRealmBean(String paperId, String jsonCode) {
        Realm realm = realmProvider.getPersonRealm();
        HolidayPaperDetailRealmBean bean = realm.where(HolidayPaperDetailRealmBean.class)
                .equalTo("paperId", paperId)
                .findFirst();
        // Upsert on paperId, committed before the method returns.
        realm.beginTransaction();
        if (bean == null) {
            bean = realm.createObject(HolidayPaperDetailRealmBean.class);
            bean.setPaperId(paperId);
            bean.setJsonCode(jsonCode);
        } else {
            bean.setJsonCode(jsonCode);
        }
        realm.commitTransaction();
    }

    // 练习卷报告
    public String findExercisePaperReportBean(String paperId, String groupId) {
        Realm realm = realmProvider.getPersonRealm();
        // Matches paperId and groupId, with no team key, unlike the paper-group reports.
        ExercisePaperReportRealmBean bean = realm.where(ExercisePaperReportRealmBean.class)
                .equalTo("paperId", paperId)
                .equalTo("groupId", groupId)
                .findFirst();
        if (bean != null) {
            return bean.getJsonCode();
        } else {
            return null;
        }
    }

    public void updateExercisePaperReportBean(String paperId, String groupId, String jsonCode) {
        Realm realm = realmProvider.getPersonRealm();
        ExercisePaperReportRealmBean bean = realm.where(ExercisePaperReportRealmBean.class)
                .equalTo("paperId", paperId)
                .equalTo("groupId", groupId)
                .findFirst();
        // Upsert on the paperId and groupId pair. A new row gets both keys plus the JSON.
        realm.beginTransaction();
        if (bean == null) {
            bean = realm.createObject(ExercisePaperReportRealmBean.class);
            bean.setPaperId(paperId);
            bean.setGroupId(groupId);
            bean.setJsonCode(jsonCode);
        } else {
            bean.setJsonCode(jsonCode);
        }
        realm.commitTransaction();
    }

    // 试卷报告
    static final void writePaperGroupReport(final ArrangeDao arrangeDao, final String paperId, final String groupId,
                                            final String teamId, final String jsonCode, JoinPoint joinPoint) {
        // Unlike writeWrongQuesProfile, this write is queued as an async transaction. The method
        // can return, and the advice finish, before the row is written.
        arrangeDao.realmProvider.getPersonRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PaperGroupReportRealmBean bean = realm.where(PaperGroupReportRealmBean.class)
                        .equalTo("paperId", paperId)
                        .equalTo("groupId", groupId)
                        .equalTo("teamId", teamId)
                        .findFirst();
                // The keys are set only on a newly created row. The JSON assignment after the if
                // covers both new and existing rows.
                if (null == bean) {
                    bean = realm.createObject(PaperGroupReportRealmBean.class);
                    bean.setPaperId(paperId);
                    bean.setGroupId(groupId);
                    bean.setTeamId(teamId);
                }
                bean.setJsonCode(jsonCode);
            }
        });
    }

    // 试卷报告
    static final String readPaperGroupReport(final ArrangeDao arrangeDao, final String paperId, final String groupId,
                                             final String teamId, JoinPoint joinPoint) throws Throwable {
        // Reads synchronously on the caller's realm. A write queued just before by
        // writePaperGroupReport may not have been committed yet.
        PaperGroupReportRealmBean bean = arrangeDao.realmProvider.getPersonRealm().where(PaperGroupReportRealmBean.class)
                .equalTo("paperId", paperId)
                .equalTo("groupId", groupId)
                .equalTo("teamId", teamId)
                .findFirst();
        if (bean != null) {
            return bean.getJsonCode();
        } else {
            return null;
        }
    }

    public void updatePaperGroupReportJson(String paperId, String groupId, String teamId, String jsonCode) {
        try {
            // Builds the join point from updatePaperGroupReportPart with the four arguments. It is
            // stored as the sixth state slot for the closure.
            JoinPoint joinPoint = Factory.makeJP(updatePaperGroupReportPart, this, this,
                    new Object[]{paperId, groupId, teamId, jsonCode});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, paperId, groupId, teamId, jsonCode, joinPoint};
            // The aspect's return value is ignored, since the closure's run always returns null.
            aspect.aroundJoinPoint(new ArrangeDao$WritePaperGroupReportClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public String getPaperGroupReportJson(String paperId, String groupId, String teamId) {
        try {
            // Same routing as findPaperGroupWrongQuesProfileRealmBean, but with the report's
            // static part and closure type.
            JoinPoint joinPoint = Factory.makeJP(getPaperGroupReportPart, this, this, new Object[]{paperId, groupId, teamId});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, paperId, groupId, teamId, joinPoint};
            // The advice result is cast to String, so it must be readPaperGroupReport's value or
            // another String or null.
            return (String) aspect.aroundJoinPoint(
                    new ArrangeDao$ReadPaperGroupReportClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Unwraps nothing: the original throwable propagates from the call site unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    public String getStudentPapersProfileReport(String paperId, String uid) {
        Realm realm = realmProvider.getPersonRealm();
        // Keyed by paperId and the student's uid rather than by group or team.
        StudentPapersProfileReportRealmBean bean = realm.where(StudentPapersProfileReportRealmBean.class)
                .equalTo("paperId", paperId)
                .equalTo("uid", uid)
                .findFirst();
        if (bean != null) {
            return bean.getJsonCode();
        } else {
            return null;
        }
    }

    public void saveStudentPapersProfileReport(String paperId, String uid, String jsonCode) {
        Realm realm = realmProvider.getPersonRealm();
        StudentPapersProfileReportRealmBean bean = realm.where(StudentPapersProfileReportRealmBean.class)
                .equalTo("paperId", paperId)
                .equalTo("uid", uid)
                .findFirst();
        // Synchronous upsert on paperId and uid. The JSON is replaced when a row already exists.
        realm.beginTransaction();
        if (bean == null) {
            bean = realm.createObject(StudentPapersProfileReportRealmBean.class);
            bean.setPaperId(paperId);
            bean.setUid(uid);
            bean.setJsonCode(jsonCode);
        } else {
            bean.setJsonCode(jsonCode);
        }
        realm.commitTransaction();
    }

    // Rethrows any throwable without it having to be declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
