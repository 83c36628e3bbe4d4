/*
 * Caches analysis payloads per user in the Realm that RealmProvider.getPersonRealm returns, mostly
 * as Gson-serialized JSON strings held in a jsonCode field. Each save method looks up a row by one
 * or two key fields and then inserts or updates it in a synchronous transaction. Its matching load
 * runs the same query and either deserializes the stored JSON or returns the raw string. Class
 * student counts are kept as plain rows instead: saveKeyValues replaces them all at once and
 * saveGroupValue sets one at a time. clearAll empties every table this class writes.
 */
package com.galvevio.master.service.storage.dao;

import com.google.gson.Gson;
import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.GroupData;
import com.galvevio.master.service.net.analysis.PaperListData;
import com.galvevio.master.service.net.analysis.RadarData;
import com.galvevio.master.service.net.analysis.RankingData;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.bean.GroupConditionRealmBean;
import com.galvevio.master.service.storage.bean.StudentDetailRealmBean;
import com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject;
import com.galvevio.master.service.storage.bean.SuitPaperRealmBean;
import com.galvevio.master.service.storage.bean.GroupStudentsRealmBean;
import com.galvevio.master.service.storage.bean.GroupRankingRealmBean;
import com.galvevio.master.service.storage.bean.StudentPapersRealmBean;
import com.galvevio.master.service.storage.bean.GroupPapersRealmBean;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method runs on the calling thread and commits before it returns, so a callback passed to a
 * save method runs after the row is committed.
 */
public class LearningDataStore
{
    /**
     * Supplies the per-user Realm; each method asks it again rather than keeping a Realm instance.
     */
    private RealmProvider storage;

    public LearningDataStore(RealmProvider provider)
    {
        storage = provider;
    }

    /**
     * One GroupConditionRealmBean per groupId/keypointId pair. A new row gets both keys plus the JSON, while an
     * existing row only has its JSON replaced.
     */
    public void saveKeypointInfo(String groupId, String keypointId, RadarData radarData, Action callback)
    {
        // The lookup runs inside the transaction, so the existence check and the insert or update
        // commit together.
        Realm realm = storage.getPersonRealm();
        realm.beginTransaction();
        GroupConditionRealmBean data = realm.where(GroupConditionRealmBean.class)
                               .equalTo("groupId", groupId)
                               .equalTo("keypointId", keypointId)
                               .findFirst();

        Gson gson = new Gson();
        String mimeType = gson.toJson(radarData);
        if (data == null) {
            GroupConditionRealmBean attachment = realm.createObject(GroupConditionRealmBean.class);
            attachment.setGroupId(groupId);
            attachment.setKeypointId(keypointId);
            attachment.setJsonCode(mimeType);

            realm.copyToRealm(attachment);
        }else{
            data.setJsonCode(mimeType);
        }
        realm.commitTransaction();
        // Reached only after the commit; if anything above throws, the callback is never called.
        callback.run();
    }

    /**
     * Queries the same groupId/keypointId pair that saveKeypointInfo writes and parses its
     * jsonCode back into RadarData. With no stored row the callback is never called, so callers
     * get no signal for a cache miss.
     */
    public void loadKeypointInfo(String groupId, String keypointId, ValueCallback2<RadarData> callback)
    {
        GroupConditionRealmBean attachment = storage.getPersonRealm()
                                       .where(GroupConditionRealmBean.class)
                                       .equalTo("groupId", groupId)
                                       .equalTo("keypointId", keypointId)
                                       .findFirst();
        if (attachment != null) {
            Gson gson = new Gson();
            RadarData radarData = gson.fromJson(attachment.getJsonCode(), RadarData.class);
            callback.accept(radarData);
        }
    }

    /**
     * Same upsert as saveKeypointInfo, keyed on the subject alone. An existing GroupPapersRealmBean keeps its key
     * and only the paper list JSON changes.
     */
    public void saveGroupInfo(String subject, PaperListData paperList, Action callback)
    {
        Realm realm = storage.getPersonRealm();
        realm.beginTransaction();
        GroupPapersRealmBean tag = realm.where(GroupPapersRealmBean.class)
                       .equalTo("groupId", subject)
                       .findFirst();

        Gson gson = new Gson();
        String paperData = gson.toJson(paperList);

        if (tag == null) {
            // The subject is passed to createObject as the primary key value, while
            // saveKeypointInfo sets its keys through setters.
            tag = realm.createObject(GroupPapersRealmBean.class, subject);
            tag.setJsonCode(paperData);

            realm.copyToRealm(tag);
        }else{
            tag.setJsonCode(paperData);
        }
        realm.commitTransaction();
        callback.run();
    }

    /**
     * Reads the row that saveGroupInfo keyed by subject, stored in the groupId field, and parses
     * it to PaperListData; nothing is called back when it is absent.
     */
    public void loadGroupInfo(String subject, ValueCallback2<PaperListData> callback)
    {
        GroupPapersRealmBean tag = storage.getPersonRealm()
                         .where(GroupPapersRealmBean.class)
                         .equalTo("groupId", subject)
                         .findFirst();
        if (tag != null) {
            Gson gson = new Gson();
            PaperListData paperListData = gson.fromJson(tag.getJsonCode(), PaperListData.class);
            callback.accept(paperListData);
        }
    }

    /**
     * One GroupStudentsRealmBean per groupId. Repeat saves overwrite the stored GroupData JSON and never add a
     * second row.
     */
    public void saveQuestionInfo(String groupId, GroupData groupData, Action callback)
    {
        Realm realm = storage.getPersonRealm();
        realm.beginTransaction();
        GroupStudentsRealmBean profile = realm.where(GroupStudentsRealmBean.class)
                               .equalTo("groupId", groupId)
                               .findFirst();

        Gson gson = new Gson();
        String data = gson.toJson(groupData);

        if (profile == null) {
            profile = realm.createObject(GroupStudentsRealmBean.class, groupId);
            profile.setJsonCode(data);

            realm.copyToRealm(profile);
        }else{
            profile.setJsonCode(data);
        }
        realm.commitTransaction();
        callback.run();
    }

    /**
     * Counterpart of saveQuestionInfo: parses GroupData from the row's jsonCode and makes no
     * callback when no row exists.
     */
    public void loadQuestionInfo(String groupId, ValueCallback2<GroupData> callback)
    {
        GroupStudentsRealmBean profile = storage.getPersonRealm()
                                 .where(GroupStudentsRealmBean.class)
                                 .equalTo("groupId", groupId)
                                 .findFirst();
        if (profile != null) {
            Gson gson = new Gson();
            GroupData groupData = gson.fromJson(profile.getJsonCode(), GroupData.class);
            callback.accept(groupData);
        }
    }

    /**
     * Upserts a GroupRankingRealmBean keyed by the phone value, stored in groupId, and by
     * rankType, so each rankType keeps its own row for the same phone. Unlike the other save
     * methods it takes no callback; the method returning means the commit is done.
     */
    public void saveRankInfo(String phone, int rankType, RankingData rankData)
    {
        Realm realm = storage.getPersonRealm();
        realm.beginTransaction();
        GroupRankingRealmBean progress = realm.where(GroupRankingRealmBean.class)
                                 .equalTo("groupId", phone)
                                 .equalTo("rankType", rankType)
                                 .findFirst();

        Gson gson = new Gson();
        String data = gson.toJson(rankData);

        if (progress == null) {
            progress = realm.createObject(GroupRankingRealmBean.class);
            progress.setGroupId(phone);
            progress.setRankType(rankType);
            progress.setJsonCode(data);

            realm.copyToRealm(progress);
        }else{
            progress.setJsonCode(data);
        }
        realm.commitTransaction();
    }

    /**
     * Must be given the same phone and rankType used in saveRankInfo; a different rankType is a
     * different row and yields no callback.
     */
    public void loadRankInfo(String phone, int rankType, ValueCallback2<RankingData> callback)
    {
        GroupRankingRealmBean progress = storage.getPersonRealm()
                                   .where(GroupRankingRealmBean.class)
                                   .equalTo("groupId", phone)
                                   .equalTo("rankType", rankType)
                                   .findFirst();
        if (progress != null) {
            Gson gson = new Gson();
            RankingData rankingData = gson.fromJson(progress.getJsonCode(), RankingData.class);
            callback.accept(rankingData);
        }
    }

    /**
     * Stores the createTime string as it is in jsonCode, with no Gson step, keyed by studentId and
     * groupId. The query runs before beginTransaction, and the row it finds is then updated inside
     * the transaction.
     */
    public void saveStudentGroup(String studentId, String groupId, String createTime)
    {
        Realm realm = storage.getPersonRealm();
        StudentDetailRealmBean groupComment = realm.where(StudentDetailRealmBean.class)
                                    .equalTo("studentId", studentId)
                                    .equalTo("groupId", groupId)
                                    .findFirst();

        realm.beginTransaction();
        if (groupComment == null) {
            groupComment = realm.createObject(StudentDetailRealmBean.class);
            groupComment.setStudentId(studentId);
            groupComment.setGroupId(groupId);
            groupComment.setJsonCode(createTime);
        } else {
            groupComment.setJsonCode(createTime);
        }
        realm.commitTransaction();
    }


    /**
     * Returns the string saved by saveStudentGroup for this pair, or null when none was saved.
     */
    public String getStudentGroup(String studentId, String groupId)
    {
        StudentDetailRealmBean groupComment = storage.getPersonRealm()
                                      .where(StudentDetailRealmBean.class)
                                      .equalTo("studentId", studentId)
                                      .equalTo("groupId", groupId)
                                      .findFirst();
        return (groupComment != null) ? groupComment.getJsonCode() : null;
    }

    /**
     * Keeps one raw info string per studentId and page number. For example, pages 1 and 2 of one
     * student are separate rows, and saving page 1 again replaces only its string.
     */
    public void saveStudentPage(String studentId, int page, String info)
    {
        Realm realm = storage.getPersonRealm();
        StudentPapersRealmBean reminder = realm.where(StudentPapersRealmBean.class)
                                 .equalTo("studentId", studentId)
                                 .equalTo("page", page)
                                 .findFirst();

        realm.beginTransaction();
        if (reminder == null) {
            reminder = realm.createObject(StudentPapersRealmBean.class);
            reminder.setStudentId(studentId);
            reminder.setPage(page);
            reminder.setJsonCode(info);
        } else {
            reminder.setJsonCode(info);
        }
        realm.commitTransaction();
    }


    /**
     * Null when that page was never saved for the student.
     */
    public String getStudentPage(String studentId, int page)
    {
        StudentPapersRealmBean reminder = storage.getPersonRealm()
                                   .where(StudentPapersRealmBean.class)
                                   .equalTo("studentId", studentId)
                                   .equalTo("page", page)
                                   .findFirst();
        return (reminder != null) ? reminder.getJsonCode() : null;
    }

    /**
     * The studentId argument is matched and stored in the suitPaperId field and the groupId
     * argument in the studentId field. getSuitPaper uses the same mapping, so values round-trip as
     * long as both methods get their arguments in the same order.
     */
    public void saveSuitPaper(String studentId, String groupId, String createTime)
    {
        Realm realm = storage.getPersonRealm();
        SuitPaperRealmBean label = realm.where(SuitPaperRealmBean.class)
                           .equalTo("suitPaperId", studentId)
                           .equalTo("studentId", groupId)
                           .findFirst();

        realm.beginTransaction();
        if (label == null) {
            label = realm.createObject(SuitPaperRealmBean.class);
            label.setSuitPaperId(studentId);
            label.setStudentId(groupId);
            label.setJsonCode(createTime);
        } else {
            label.setJsonCode(createTime);
        }
        realm.commitTransaction();
    }


    /**
     * Returns the createTime string saved by saveSuitPaper for the same argument pair, or null.
     */
    public String getSuitPaper(String studentId, String groupId)
    {
        SuitPaperRealmBean label = storage.getPersonRealm()
                             .where(SuitPaperRealmBean.class)
                             .equalTo("suitPaperId", studentId)
                             .equalTo("studentId", groupId)
                             .findFirst();
        return (label != null) ? label.getJsonCode() : null;
    }

    /**
     * Returns null, not an empty map, when there are no ClassStudentCountRealmObject rows, so callers must null-check.
     * If two rows share a name, the later one wins in the map.
     */
    public Map<String, Integer> loadKeyValues()
    {
        // getGroupId supplies each map key and getStudentCount its value, the same fields that
        // saveKeyValues and saveGroupValue write.
        List<ClassStudentCountRealmObject> platformConfigs = storage.getPersonRealm()
                                             .where(ClassStudentCountRealmObject.class)
                                             .findAll();
        Map<String, Integer> result = null;
        if (platformConfigs != null && platformConfigs.size() != 0) {
            result = new HashMap<>();
            for (ClassStudentCountRealmObject platformConfig : platformConfigs) {
                result.put(platformConfig.getGroupId(), platformConfig.getStudentCount());
            }
        }

        return result;
    }

    /**
     * A null or empty list is ignored and the stored counts stay as they were. Otherwise the whole
     * ClassStudentCountRealmObject table is cleared and rebuilt in one transaction, so groups
     * missing from the list lose their counts.
     */
    public void saveKeyValues(List<SubjectInfo> configs)
    {
        if (configs != null && configs.size() != 0) {
            Realm realm = storage.getPersonRealm();
            realm.beginTransaction();
            realm.delete(ClassStudentCountRealmObject.class);
            for (SubjectInfo platformConfig : configs) {
                // group id "-1" is not stored
                if (!"-1".equals(String.valueOf(platformConfig.getId()))) {
                    // Ids are compared and stored as their String.valueOf text; for example, ids
                    // 3, -1 and 7 leave rows "3" and "7".
                    ClassStudentCountRealmObject config = realm.createObject(ClassStudentCountRealmObject.class);
                    config.setGroupId(String.valueOf(platformConfig.getId()));
                    config.setStudentCount(platformConfig.getStudentCount());
                }
            }
            realm.commitTransaction();
        }
    }

    /**
     * Updates or adds the count for one group without touching other rows. The name "-1" is
     * skipped, just as saveKeyValues skips id -1, so that key never appears in loadKeyValues.
     */
    public void saveGroupValue(String name, int count)
    {
        if (!"-1".equals(name)) {
            Realm realm = storage.getPersonRealm();
            realm.beginTransaction();
            ClassStudentCountRealmObject config = realm.where(ClassStudentCountRealmObject.class)
                                 .equalTo("groupId", name)
                                 .findFirst();
            if (config == null) {
                config = realm.createObject(ClassStudentCountRealmObject.class);
                config.setGroupId(name);
            }
            // Set on both paths, so a new row and an existing one end with the same count.
            config.setStudentCount(count);
            realm.commitTransaction();
        }
    }

    /**
     * Drops every stored group payload and class count of this user (DataManager.clearStorage).
     */
    public void clearAll()
    {
        // All eight deletes share one transaction and commit together.
        Realm realm = storage.getPersonRealm();
        realm.beginTransaction();
        realm.delete(GroupConditionRealmBean.class);
        realm.delete(GroupPapersRealmBean.class);
        realm.delete(GroupStudentsRealmBean.class);
        realm.delete(GroupRankingRealmBean.class);
        realm.delete(StudentDetailRealmBean.class);
        realm.delete(StudentPapersRealmBean.class);
        realm.delete(SuitPaperRealmBean.class);
        realm.delete(ClassStudentCountRealmObject.class);
        realm.commitTransaction();
    }
}
