/*
 * Stores and reads per-student and per-group records in the Realm from
 * realmProvider.getPersonRealm(). Each record is found by one or two query fields and holds its
 * payload as a JSON string. Readers fetch the row with findFirst and either return the raw string
 * or rebuild a result bean with CustomGson; most return null when nothing matches. Writers look up
 * the key and then update the row or create it, so writing the same key again replaces the JSON
 * instead of adding a row. Class student counts are plain rows returned as a map. The two
 * group-condition methods build an AspectJ join point and hand SafeAspectJ a closure that reaches
 * the static body through ClassDao$AjcClosure1 or ClassDao$AjcClosure3.
 */
package com.galvevio.master.service.storage.dao;

import android.text.TextUtils;

import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupPapersResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject;
import com.galvevio.master.service.storage.bean.GroupConditionRealmBean;
import com.galvevio.master.service.storage.bean.GroupPapersRealmBean;
import com.galvevio.master.service.storage.bean.GroupRankingRealmBean;
import com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean;
import com.galvevio.master.service.storage.bean.GroupStudentsRealmBean;
import com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean;
import com.galvevio.master.service.storage.bean.StudentDetailRealmBean;
import com.galvevio.master.service.storage.bean.StudentPapersRealmBean;
import com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean;
import com.galvevio.master.service.storage.bean.SuitPaperRealmBean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("WeakerAccess")
public class ClassDao {
    // Join point descriptors for the methods routed through SafeAspectJ
    private static JoinPoint.StaticPart insertGroupConditionJoinPoint = null;
    private static JoinPoint.StaticPart getGroupConditionJoinPoint = null;
    /**
     * Asked for the person Realm on every call; no Realm is kept in a field between calls.
     */
    private RealmProvider realmProvider;

    static {
        // Runs once when the class loads, so both static parts are set before getGroupCondition or
        // insertOrUpdateGroupCondition passes them to Factory.makeJP.
        initJoinPoints();
    }

    public ClassDao(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;

    }

    /**
     * Describes the two advised methods to AspectJ: modifier, name, declaring type,
     * colon-separated parameter types and names, and return type. These strings must be kept in
     * step with the real signatures if those methods change.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ClassDao.java", ClassDao.class);
        insertGroupConditionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdateGroupCondition",
                "com.galvevio.master.service.storage.dao.ClassDao",
                "java.lang.String:java.lang.String:com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean$Data",
                "groupId:keypointId:data", "", "void"), 47);
        getGroupConditionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroupCondition", "com.galvevio.master.service.storage.dao.ClassDao",
                "java.lang.String:java.lang.String", "groupId:keypointId", "",
                "com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean$Data"), 64);
    }

    /*  班级模块      */

    /**
     * 一次性读出所有班级的信息
     */
    public Map<String, Integer> getAllClassStudentCount() {
        Realm realm = realmProvider.getPersonRealm();
        RealmResults<ClassStudentCountRealmObject> results = realm.where(ClassStudentCountRealmObject.class).findAll();
        // No rows gives null rather than an empty map, so callers must check for null.
        if(results == null || results.size() == 0) {
            return null;
        }

        // Example: rows ("3", 30) and ("7", 25) give the map {"3"=30, "7"=25}. If two rows share a
        // groupId, the later one in the results overwrites the earlier.
        Map<String, Integer> result = new HashMap<>();
        for(ClassStudentCountRealmObject object : results) {
            result.put(object.getGroupId(), object.getStudentCount());
        }

        return result;
    }

    /**
     * Returns the cached JSON text unparsed for the (studentId, groupId) pair, or null when
     * nothing is cached.
     */
    public String getStudentDetail(String studentId, String groupId) {
        Realm realm = realmProvider.getPersonRealm();
        StudentDetailRealmBean realmBean = realm.where(StudentDetailRealmBean.class)
                .equalTo("studentId", studentId)
                .equalTo("groupId", groupId)
                .findFirst();
        if (realmBean != null) {
            return realmBean.getJsonCode();
        }
        return null;
    }


    /**
     * type is matched against the page field, so a student has one cached JSON string per type
     * value.
     */
    public String getStudentPapers(String studentId, int type) {
        Realm realm = realmProvider.getPersonRealm();
        StudentPapersRealmBean realmBean = realm.where(StudentPapersRealmBean.class)
                .equalTo("studentId", studentId)
                .equalTo("page", type)
                .findFirst();
        if (realmBean != null) {
            return realmBean.getJsonCode();
        }
        return null;
    }

    /**
     * The lookup runs before the transaction opens, and the object it finds is then changed inside
     * it. Example: a first call with ("s1", 2, json) creates a row with studentId s1 and page 2; a
     * second call with the same pair only replaces jsonCode.
     */
    public void insertOrUpdateStudentPapers(String studentId, int type, String json) {
        Realm realm = realmProvider.getPersonRealm();
        StudentPapersRealmBean realmBean = realm.where(StudentPapersRealmBean.class)
                .equalTo("studentId", studentId)
                .equalTo("page", type)
                .findFirst();
        realm.beginTransaction();
        if (realmBean == null) {
            realmBean = realm.createObject(StudentPapersRealmBean.class);
            realmBean.setStudentId(studentId);
            realmBean.setPage(type);
            realmBean.setJsonCode(json);
        } else {
            realmBean.setJsonCode(json);
        }
        realm.commitTransaction();
    }

    /**
     * Same update-or-create pattern as insertOrUpdateStudentPapers, keyed by (studentId, groupId);
     * the key fields are written only when a new row is made.
     */
    public void insertOrUpdateStudentDetail(String studentId, String groupId, String json) {
        Realm realm = realmProvider.getPersonRealm();
        StudentDetailRealmBean realmBean = realm.where(StudentDetailRealmBean.class)
                .equalTo("studentId", studentId)
                .equalTo("groupId", groupId)
                .findFirst();
        realm.beginTransaction();
        if (realmBean == null) {
            realmBean = realm.createObject(StudentDetailRealmBean.class);
            realmBean.setStudentId(studentId);
            realmBean.setGroupId(groupId);
            realmBean.setJsonCode(json);
        } else {
            realmBean.setJsonCode(json);
        }
        realm.commitTransaction();
    }

    /**
     * Returns the raw cached JSON for the (suitPaperId, studentId) pair, or null if none is
     * stored.
     */
    public String getSuitPaper(String suitPaperId, String studentId) {
        Realm realm = realmProvider.getPersonRealm();
        SuitPaperRealmBean realmBean = realm.where(SuitPaperRealmBean.class)
                .equalTo("suitPaperId", suitPaperId)
                .equalTo("studentId", studentId)
                .findFirst();
        if (realmBean != null) {
            return realmBean.getJsonCode();
        }
        return null;
    }

    /**
     * Update-or-create keyed by (suitPaperId, studentId); a second save for the same pair only
     * replaces jsonCode.
     */
    public void insertOrUpdateSuitPaper(String suitPaperId, String studentId, String json) {
        Realm realm = realmProvider.getPersonRealm();
        SuitPaperRealmBean realmBean = realm.where(SuitPaperRealmBean.class)
                .equalTo("suitPaperId", suitPaperId)
                .equalTo("studentId", studentId)
                .findFirst();
        realm.beginTransaction();
        if (realmBean == null) {
            realmBean = realm.createObject(SuitPaperRealmBean.class);
            realmBean.setSuitPaperId(suitPaperId);
            realmBean.setStudentId(studentId);
            realmBean.setJsonCode(json);
        } else {
            realmBean.setJsonCode(json);
        }
        realm.commitTransaction();
    }

    /**
     * 获取学生的纸质测试资料信息
     */
    public GetPapersSummaryResultBean.DataBean getPapersSummary(String studentId) {
        // Parses the cached JSON back into a DataBean; with no row for studentId the result stays
        // null.
        Realm realm = realmProvider.getPersonRealm();

        StudentPapersSummaryRealmBean realmBean = realm.where(StudentPapersSummaryRealmBean.class)
                .equalTo("studentId", studentId)
                .findFirst();
        String jsonString = null;
        GetPapersSummaryResultBean.DataBean result = null;
        if (realmBean != null) {
            jsonString = realmBean.getJsonCode();
            result = CustomGson.getsInstance().fromJson(jsonString, GetPapersSummaryResultBean.DataBean.class);
        }
        return result;
    }

    /**
     * 缓存学生的纸质测试资料信息
     *
     * @param studentId 学生id
     * @param dataBean 测试资料。如果为null将不进行保存
     */

    public void insertOrUpdatePapersSummary(String studentId, GetPapersSummaryResultBean.DataBean dataBean) {
        // A null bean leaves any earlier cached summary in place instead of clearing it.
        if (dataBean == null) {
            return;
        }
        // executeTransaction commits when execute returns and cancels the transaction if it
        // throws, so a failed write leaves the stored row unchanged.
        realmProvider.getPersonRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // TextUtils.isEmpty is true for both null and "", so an empty or null
                // serialization is stored as an empty string.
                String json = CustomGson.getsInstance().toJson(dataBean);
                if (TextUtils.isEmpty(json)) {
                    json = "";
                }
                // Queries through the realm argument given to execute, which is the one the
                // transaction is open on.
                StudentPapersSummaryRealmBean realmBean = realm.where(StudentPapersSummaryRealmBean.class)
                        .equalTo("studentId", studentId)
                        .findFirst();
                if (realmBean == null) {
                    realmBean = realm.createObject(StudentPapersSummaryRealmBean.class);
                    realmBean.setStudentId(studentId);
                    realmBean.setJsonCode(json);
                } else {
                    realmBean.setJsonCode(json);
                }
            }
        });
    }

    /**
     * 获取类的所有学生
     */
    public GetGroupStudentsResultBean.Data getGroupStudents(String groupId) {
        Realm realm = realmProvider.getPersonRealm();
        GroupStudentsRealmBean realmBean = realm.where(GroupStudentsRealmBean.class)
                .equalTo("groupId", groupId)
                .findFirst();
        if (realmBean != null) {
            String jsonString = realmBean.getJsonCode();
            return CustomGson.getsInstance().fromJson(jsonString, GetGroupStudentsResultBean.Data.class);
        }
        return null;
    }

    /**
     *  缓存班级的学生
     */
    public void insertOrUpdateGroupStudents(String groupId, GetGroupStudentsResultBean.Data data) {
        // Unlike the student methods, the lookup here happens after beginTransaction, so the find
        // and the write are in one transaction.
        Realm realm = realmProvider.getPersonRealm();
        realm.beginTransaction();
        GroupStudentsRealmBean realmBean = realm.where(GroupStudentsRealmBean.class)
                .equalTo("groupId", groupId)
                .findFirst();
        String jsonString = CustomGson.getsInstance().toJson(data);
        if (realmBean == null) {
            // groupId goes to createObject as the primary key value, which is why no setter is
            // called for it.
            realmBean = realm.createObject(GroupStudentsRealmBean.class, groupId);
            realmBean.setJsonCode(jsonString);
        } else {
            realmBean.setJsonCode(jsonString);
        }
        realm.commitTransaction();
    }

    /**
     * 获取班级的排名数据
     */
    public GetGroupRankingResultBean.Data getGroupRanking(String groupId, int rankType) {
        Realm realm = realmProvider.getPersonRealm();

        // One cached entry per (groupId, rankType); for example, rank types 1 and 2 of the same
        // group are two separate rows.
        GroupRankingRealmBean realmBean = realm.where(GroupRankingRealmBean.class)
                .equalTo("groupId", groupId)
                .equalTo("rankType", rankType)
                .findFirst();
        String jsonString = null;
        GetGroupRankingResultBean.Data data = null;
        if (realmBean != null) {
            jsonString = realmBean.getJsonCode();
            data = CustomGson.getsInstance().fromJson(jsonString, GetGroupRankingResultBean.Data.class);
        }
        return data;
    }

    /**
     * 缓存班级的排名数据。每个班级名次对应一个数据
     */
    public void insertOrUpdateGroupRanking(String groupId, int rankType, GetGroupRankingResultBean.Data data) {
        Realm realm = realmProvider.getPersonRealm();

        realm.beginTransaction();

        GroupRankingRealmBean realmBean = realm.where(GroupRankingRealmBean.class)
                .equalTo("groupId", groupId)
                .equalTo("rankType", rankType)
                .findFirst();
        String jsonString = CustomGson.getsInstance().toJson(data);
        if (realmBean == null) {
            // A new row gets both key fields and the JSON; an existing row only gets new JSON.
            realmBean = realm.createObject(GroupRankingRealmBean.class);
            realmBean.setGroupId(groupId);
            realmBean.setRankType(rankType);
            realmBean.setJsonCode(jsonString);
            realm.copyToRealm(realmBean);
        } else {
            realmBean.setJsonCode(jsonString);
        }

        realm.commitTransaction();
    }

    /**
     * 获取班级的排名汇总
     */
    public GetGroupRankingSummaryResultBean.DataBean getGroupRankingSummary(String groupId) {
        Realm realm = realmProvider.getPersonRealm();
        // Returns null when no summary has been cached for groupId.
        GroupRankingSummaryRealmBean realmBean = realm.where(GroupRankingSummaryRealmBean.class)
                .equalTo("groupId", groupId)
                .findFirst();
        String jsonString = null;
        GetGroupRankingSummaryResultBean.DataBean data = null;
        if (realmBean != null) {
            jsonString = realmBean.getJsonCode();
            data = CustomGson.getsInstance().fromJson(jsonString, GetGroupRankingSummaryResultBean.DataBean.class);
        }
        return data;
    }

    /**
     * 缓存班级的排名汇总数据
     */
    public void insertOrUpdateGroupRankingSummary(String groupId, GetGroupRankingSummaryResultBean.DataBean data) {
        Realm realm = realmProvider.getPersonRealm();
        realm.beginTransaction();
        GroupRankingSummaryRealmBean realmBean = realm.where(GroupRankingSummaryRealmBean.class)
                .equalTo("groupId", groupId)
                .findFirst();
        String jsonString = CustomGson.getsInstance().toJson(data);
        if (realmBean == null) {
            // groupId is the primary key value given at creation, so only jsonCode is set
            // afterwards.
            realmBean = realm.createObject(GroupRankingSummaryRealmBean.class, groupId);
            realmBean.setJsonCode(jsonString);
        } else {
            realmBean.setJsonCode(jsonString);
        }
        realm.commitTransaction();
    }

    /**
     * 获取班级的纸质资料数据
     */
    public GetGroupPapersResultBean.Data getGroupPapers(String groupId) {
        Realm realm = realmProvider.getPersonRealm();
        // Returns null when no papers data has been cached for groupId.
        GroupPapersRealmBean realmBean = realm.where(GroupPapersRealmBean.class)
                .equalTo("groupId", groupId)
                .findFirst();
        String jsonString = null;
        GetGroupPapersResultBean.Data data = null;
        if (realmBean != null) {
            jsonString = realmBean.getJsonCode();
            data = CustomGson.getsInstance().fromJson(jsonString, GetGroupPapersResultBean.Data.class);
        }
        return data;
    }

    /**
     * 缓存班级的纸质资料数据
     */
    public void insertOrUpdateGroupPapers(String groupId, GetGroupPapersResultBean.Data data) {
        Realm realm = realmProvider.getPersonRealm();
        realm.beginTransaction();
        GroupPapersRealmBean realmBean = realm.where(GroupPapersRealmBean.class)
                .equalTo("groupId", groupId)
                .findFirst();
        String jsonString = CustomGson.getsInstance().toJson(data);
        if (realmBean == null) {
            // As in insertOrUpdateGroupStudents, groupId is passed as the primary key value on
            // creation.
            realmBean = realm.createObject(GroupPapersRealmBean.class, groupId);
            realmBean.setJsonCode(jsonString);
        } else {
            realmBean.setJsonCode(jsonString);
        }
        realm.commitTransaction();
    }

    /**
     * Replaces the whole count table in one transaction: every row is deleted, then rows are
     * rebuilt from list. A null or empty list returns early and keeps the old rows. Example: ids
     * 3, -1 and 7 give rows "3" and "7"; the -1 entry is skipped.
     */
    public void saveAllClassStudentCount(List<ClassBean> list) {
        if(list == null || list.size() == 0) {
            return;
        }

        Realm realm = realmProvider.getPersonRealm();
        realm.beginTransaction();
        // Deleting inside the same transaction as the inserts means other readers see either the
        // complete old set or the complete new set.
        realm.delete(ClassStudentCountRealmObject.class);
        for(ClassBean classBean : list) {
            // getId becomes its decimal string, the same form updateClassStudentCount and
            // getAllClassStudentCount use for groupId.
            String groupId = String.valueOf(classBean.getId());
            if("-1".equals(groupId)) {
                continue;
            }
            ClassStudentCountRealmObject object = realm.createObject(ClassStudentCountRealmObject.class);
            object.setGroupId(String.valueOf(classBean.getId()));
            object.setStudentCount(classBean.getStudentCount());
        }
        realm.commitTransaction();
    }

    /**
     * 更新班级学生人数信息到数据库
     */
    public void updateClassStudentCount(String groupId, int studentCount) {
        // The -1 id is never stored, which matches the skip in saveAllClassStudentCount.
        if("-1".equals(groupId)) {
            return;
        }
        Realm realm = realmProvider.getPersonRealm();
        realm.beginTransaction();
        ClassStudentCountRealmObject object = realm.where(ClassStudentCountRealmObject.class)
                .equalTo("groupId", groupId)
                .findFirst();
        // A missing row is created, so a count can be recorded for a group that was not in the
        // last full save.
        if(object == null) {
            object = realm.createObject(ClassStudentCountRealmObject.class);
            object.setGroupId(groupId);
        }
        object.setStudentCount(studentCount);
        realm.commitTransaction();
    }

    /*  学情模块      */

    /**
     * 获取班级的学情筛选条件
     */
    public GetGroupConditionResultBean.Data getGroupCondition(String groupId, String keypointId) {
        // The body does not run directly. A JoinPoint with this and both arguments is built, and
        // the closure's state is ordered this, groupId, keypointId, joinPoint, which are the slots
        // ClassDao$AjcClosure3.run reads. The value the aspect returns is cast back to Data.
        try {
            JoinPoint joinPoint = Factory.makeJP(getGroupConditionJoinPoint, this, this, groupId, keypointId);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, groupId, keypointId, joinPoint};
            return (GetGroupConditionResultBean.Data) aspect.aroundJoinPoint(new ClassDao$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of getGroupCondition, invoked through the aspect closure
    static final GetGroupConditionResultBean.Data getGroupConditionImpl(ClassDao dao, String groupId,
                                                                        String keypointId, JoinPoint joinPoint)
            throws Throwable {
        // Static so the closure can call it with the instance passed as dao; joinPoint is accepted
        // but not read here.
        Realm realm = dao.realmProvider.getPersonRealm();
        GroupConditionRealmBean realmBean = realm.where(GroupConditionRealmBean.class)
                .equalTo("groupId", groupId)
                .equalTo("keypointId",keypointId)
                .findFirst();
        // Stays null when no row matches the (groupId, keypointId) pair.
        GetGroupConditionResultBean.Data data = null;
        if (realmBean != null) {
            String jsonString = realmBean.getJsonCode();
            data = CustomGson.getsInstance().fromJson(jsonString, GetGroupConditionResultBean.Data.class);
        }
        return data;
    }

    /**
     * 缓存班级的学情筛选条件
     */
    public void insertOrUpdateGroupCondition(String groupId,
                                             String keypointId,
                                             GetGroupConditionResultBean.Data data) {
        // The state order this, groupId, keypointId, data, joinPoint must match the indices in
        // ClassDao$AjcClosure1.run; reordering either side would send values to the wrong
        // parameters or fail a cast.
        try {
            JoinPoint joinPoint = Factory.makeJP(insertGroupConditionJoinPoint, this, this,
                    new Object[]{groupId, keypointId, data});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, groupId, keypointId, data, joinPoint};
            aspect.aroundJoinPoint(new ClassDao$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of insertOrUpdateGroupCondition, invoked through the aspect closure
    static final void insertOrUpdateGroupConditionImpl(ClassDao dao,
                                                       String groupId,
                                                       String keypointId,
                                                       GetGroupConditionResultBean.Data data,
                                                       JoinPoint joinPoint) throws Throwable {
        // Same update-or-create pattern as insertOrUpdateGroupRanking, keyed by (groupId,
        // keypointId) and run inside one transaction.
        Realm realm = dao.realmProvider.getPersonRealm();

        realm.beginTransaction();

        GroupConditionRealmBean realmBean = realm.where(GroupConditionRealmBean.class)
                .equalTo("groupId", groupId)
                .equalTo("keypointId", keypointId)
                .findFirst();
        String jsonString = CustomGson.getsInstance().toJson(data);
        if (realmBean == null) {
            realmBean = realm.createObject(GroupConditionRealmBean.class);
            realmBean.setGroupId(groupId);
            realmBean.setKeypointId(keypointId);
            realmBean.setJsonCode(jsonString);
            realm.copyToRealm(realmBean);
        } else {
            realmBean.setJsonCode(jsonString);
        }

        realm.commitTransaction();

    }

    /**
     * 查询每周报告是否查看过
     */
    public boolean isGroupWeekReportSaw(String groupId, String weekReportPeriodTitle) {
        Realm realm = realmProvider.getPersonRealm();
        GroupWeekReportSawStatusRealmBean realmBean = realm.where(GroupWeekReportSawStatusRealmBean.class)
                .equalTo("groupId", groupId)
                .equalTo("weekReportPeriodTitle",weekReportPeriodTitle)
                .findFirst();
        // A missing row counts as not seen, so the answer is false until a status has been written
        // for that group and period.
        boolean status = false;
        if (realmBean != null) {
            status = realmBean.isSaw();

        }
        return status;
    }

    /**
     * 更新每周报告是否查看过
     */
    public void updateGroupWeekReportSawStatus(final String groupId, final String weekReportPeriodTitle, final boolean saw) {
        // executeTransactionAsync runs execute on a background thread with its own Realm, so the
        // query must use the realm argument. This method returns before the write commits, so a
        // read right after it may still see the old status.
        realmProvider.getPersonRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                GroupWeekReportSawStatusRealmBean realmBean = realm.where(GroupWeekReportSawStatusRealmBean.class)
                        .equalTo("groupId", groupId)
                        .equalTo("weekReportPeriodTitle",weekReportPeriodTitle)
                        .findFirst();

                if (realmBean == null) {
                    realmBean = realm.createObject(GroupWeekReportSawStatusRealmBean.class);
                    realmBean.setGroupId(groupId);
                    realmBean.setWeekReportPeriodTitle(weekReportPeriodTitle);
                }
                // saw is set on new and existing rows alike, so passing false resets a report to
                // unseen.
                realmBean.setSaw(saw);
            }
        });
    }

    /**
     * Throws thrown as it is by casting it to the type parameter, which erasure turns into no
     * check, so checked exceptions pass through without a throws clause. It never returns; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
