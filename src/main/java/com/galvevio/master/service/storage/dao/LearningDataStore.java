package com.galvevio.master.service.storage.dao;

import com.google.gson.Gson;
import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.GroupData;
import com.galvevio.master.service.net.analysis.PaperListData;
import com.galvevio.master.service.net.analysis.RadarData;
import com.galvevio.master.service.net.analysis.RankingData;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.storage.SchemaProvider;
import com.galvevio.master.service.storage.a.Attachment;
import com.galvevio.master.service.storage.a.Comment;
import com.galvevio.master.service.storage.a.Config;
import com.galvevio.master.service.storage.a.Label;
import com.galvevio.master.service.storage.a.Profile;
import com.galvevio.master.service.storage.a.Progress;
import com.galvevio.master.service.storage.a.Reminder;
import com.galvevio.master.service.storage.a.Tag;

import io.realm.ai;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each payload is stored as a Gson JSON string in one field of a reused entity class and keyed by
 * one or two lookup values. Every save is an upsert on that key.
 */
public class LearningDataStore
{
    private SchemaProvider storage;

    public LearningDataStore(SchemaProvider provider)
    {
        storage = provider;
    }

    /**
     * One Attachment per groupId/keypointId pair. A new row gets both keys plus the JSON, while an
     * existing row only has its JSON replaced.
     */
    public void saveKeypointInfo(String groupId, String keypointId, RadarData radarData, Action callback)
    {
        ai realm = storage.getMigrationSchema();
        // In the callback-taking saves the lookup runs after c(). The student, page, suit-paper
        // and wifi saves look up before c(). Keep each placement when editing.
        realm.c();
        Attachment data = realm.b(Attachment.class)
                               .a("groupId", groupId)
                               .a("keypointId", keypointId)
                               .b();

        Gson gson = new Gson();
        // Serialized once before the branch so the insert and update paths store the same string.
        String mimeType = gson.toJson(radarData);
        if (data == null) {
            Attachment attachment = realm.a(Attachment.class);
            attachment.setFileName(groupId);
            attachment.setUrl(keypointId);
            attachment.setMimeType(mimeType);

            realm.a(attachment);
        }else{
            data.setMimeType(mimeType);
        }
        realm.d();
        // Runs only after d() returns, so an exception earlier in the method means the callback
        // never fires.
        callback.run();
    }

    /**
     * The callback fires only when a row exists. On a miss the caller gets no call at all, so it
     * must not wait on one.
     */
    public void loadKeypointInfo(String groupId, String keypointId, ValueCallback2<RadarData> callback)
    {
        Attachment attachment = storage.getMigrationSchema()
                                       .b(Attachment.class)
                                       .a("groupId", groupId)
                                       .a("keypointId", keypointId)
                                       .b();
        if (attachment != null) {
            Gson gson = new Gson();
            RadarData radarData = gson.fromJson(attachment.getMimeType(), RadarData.class);
            callback.accept(radarData);
        }
    }

    /**
     * Same upsert as saveKeypointInfo, keyed on the subject alone. An existing Tag keeps its key
     * and only the paper list JSON changes.
     */
    public void saveGroupInfo(String subject, PaperListData paperList, Action callback)
    {
        ai realm = storage.getMigrationSchema();
        realm.c();
        Tag tag = realm.b(Tag.class)
                       .a("groupId", subject)
                       .b();

        Gson gson = new Gson();
        String paperData = gson.toJson(paperList);

        if (tag == null) {
            tag = realm.a(Tag.class);
            tag.setKey(subject);
            tag.setLabel(paperData);

            realm.a(tag);
        }else{
            tag.setLabel(paperData);
        }
        realm.d();
        callback.run();
    }

    public void loadGroupInfo(String subject, ValueCallback2<PaperListData> callback)
    {
        Tag tag = storage.getMigrationSchema()
                         .b(Tag.class)
                         .a("groupId", subject)
                         .b();
        if (tag != null) {
            Gson gson = new Gson();
            PaperListData paperListData = gson.fromJson(tag.getLabel(), PaperListData.class);
            callback.accept(paperListData);
        }
    }

    /**
     * One Profile per groupId. Repeat saves overwrite the stored GroupData JSON and never add a
     * second row.
     */
    public void saveQuestionInfo(String groupId, GroupData groupData, Action callback)
    {
        ai realm = storage.getMigrationSchema();
        realm.c();
        Profile profile = realm.b(Profile.class)
                               .a("groupId", groupId)
                               .b();

        Gson gson = new Gson();
        String data = gson.toJson(groupData);

        if (profile == null) {
            profile = realm.a(Profile.class);
            profile.setUserKey(groupId);
            profile.setNickname(data);

            realm.a(profile);
        }else{
            profile.setNickname(data);
        }
        realm.d();
        callback.run();
    }

    public void loadQuestionInfo(String groupId, ValueCallback2<GroupData> callback)
    {
        Profile profile = storage.getMigrationSchema()
                                 .b(Profile.class)
                                 .a("groupId", groupId)
                                 .b();
        if (profile != null) {
            Gson gson = new Gson();
            GroupData groupData = gson.fromJson(profile.getNickname(), GroupData.class);
            callback.accept(groupData);
        }
    }

    /**
     * Keyed on phone plus rankType, so each rank type keeps its own entry. Unlike the other JSON
     * saves, this one takes no callback.
     */
    public void saveRankInfo(String phone, int rankType, RankingData rankData)
    {
        ai realm = storage.getMigrationSchema();
        realm.c();
        Progress progress = realm.b(Progress.class)
                                 .a("groupId", phone)
                                 .a("rankType", rankType)
                                 .b();

        Gson gson = new Gson();
        String data = gson.toJson(rankData);

        if (progress == null) {
            progress = realm.a(Progress.class);
            progress.setLessonName(phone);
            // rankType is part of the lookup key. An existing row never has it rewritten, only the
            // status JSON.
            progress.setPercent(rankType);
            progress.setStatus(data);

            realm.a(progress);
        }else{
            progress.setStatus(data);
        }
        realm.d();
    }

    /**
     * Same miss rule as the other loads: the callback is skipped entirely when no row matches
     * phone and rankType.
     */
    public void loadRankInfo(String phone, int rankType, ValueCallback2<RankingData> callback)
    {
        Progress progress = storage.getMigrationSchema()
                                   .b(Progress.class)
                                   .a("groupId", phone)
                                   .a("rankType", rankType)
                                   .b();
        if (progress != null) {
            Gson gson = new Gson();
            RankingData rankingData = gson.fromJson(progress.getStatus(), RankingData.class);
            callback.accept(rankingData);
        }
    }

    /**
     * An existing row for this student/group pair only gets a new createTime. The key fields are
     * written once, on insert.
     */
    public void saveStudentGroup(String studentId, String groupId, String createTime)
    {
        ai realm = storage.getMigrationSchema();
        Comment groupComment = realm.b(Comment.class)
                                    .a("studentId", studentId)
                                    .a("groupId", groupId)
                                    .b();

        realm.c();
        if (groupComment == null) {
            groupComment = realm.a(Comment.class);
            groupComment.setAuthor(studentId);
            groupComment.setBody(groupId);
            groupComment.setCreatedAt(createTime);
        } else {
            groupComment.setCreatedAt(createTime);
        }
        realm.d();
    }


    public String getStudentGroup(String studentId, String groupId)
    {
        Comment groupComment = storage.getMigrationSchema()
                                      .b(Comment.class)
                                      .a("studentId", studentId)
                                      .a("groupId", groupId)
                                      .b();
        // Returns null when no row matches, so callers must handle a missing time.
        return (groupComment != null) ? groupComment.getCreatedAt() : null;
    }

    /**
     * The page number is part of the key, so each page of a student has its own stored info.
     * Saving again replaces the message.
     */
    public void saveStudentPage(String studentId, int page, String info)
    {
        ai realm = storage.getMigrationSchema();
        Reminder reminder = realm.b(Reminder.class)
                                 .a("studentId", studentId)
                                 .a("page", page)
                                 .b();

        realm.c();
        if (reminder == null) {
            reminder = realm.a(Reminder.class);
            reminder.setTitle(studentId);
            reminder.setMinuteOfDay(page);
            reminder.setMessage(info);
        } else {
            reminder.setMessage(info);
        }
        realm.d();
    }


    public String getStudentPage(String studentId, int page)
    {
        Reminder reminder = storage.getMigrationSchema()
                                   .b(Reminder.class)
                                   .a("studentId", studentId)
                                   .a("page", page)
                                   .b();
        return (reminder != null) ? reminder.getMessage() : null;
    }

    /**
     * Insert-or-update on the two-field key. An existing row only has its description replaced
     * with createTime.
     */
    public void saveSuitPaper(String studentId, String groupId, String createTime)
    {
        ai realm = storage.getMigrationSchema();
        Label label = realm.b(Label.class)
                           .a("suitPaperId", studentId)
                           .a("studentId", groupId)
                           .b();

        realm.c();
        if (label == null) {
            label = realm.a(Label.class);
            label.setName(studentId);
            label.setColorHex(groupId);
            label.setDescription(createTime);
        } else {
            label.setDescription(createTime);
        }
        realm.d();
    }


    public String getSuitPaper(String studentId, String groupId)
    {
        Label label = storage.getMigrationSchema()
                             .b(Label.class)
                             .a("suitPaperId", studentId)
                             .a("studentId", groupId)
                             .b();
        // Returns null when nothing matches the two keys.
        return (label != null) ? label.getDescription() : null;
    }

    /**
     * Returns null, not an empty map, when there are no Config rows, so callers must null-check.
     * If two rows share a name, the later one wins in the map.
     */
    public Map<String, Integer> loadKeyValues()
    {
        List<Config> platformConfigs = storage.getMigrationSchema()
                                             .b(Config.class)
                                             .a();
        Map<String, Integer> result = null;
        if (platformConfigs != null && platformConfigs.size() != 0) {
            result = new HashMap<>();
            for (Config platformConfig : platformConfigs) {
                result.put(platformConfig.getName(), platformConfig.getCount());
            }
        }

        return result;
    }

    public void saveKeyValues(List<SubjectInfo> configs)
    {
        // A null or empty list returns before c() is reached, so stored values are left exactly as
        // they were.
        if (configs != null && configs.size() != 0) {
            ai realm = storage.getMigrationSchema();
            realm.c();
            realm.c(Config.class);
            for (SubjectInfo platformConfig : configs) {
                // group id "-1" is not stored
                if (!"-1".equals(String.valueOf(platformConfig.getGroupId()))) {
                    Config config = realm.a(Config.class);
                    config.setName(String.valueOf(platformConfig.getGroupId()));
                    config.setCount(platformConfig.getCount());
                }
            }
            realm.d();
        }
    }

    /**
     * Skips "-1" like saveKeyValues, but compares the name string directly. A missing row is
     * created first. The count is set in both cases.
     */
    public void saveGroupValue(String name, int count)
    {
        if (!"-1".equals(name)) {
            ai realm = storage.getMigrationSchema();
            realm.c();
            Config config = realm.b(Config.class)
                                 .a("groupId", name)
                                 .b();
            if (config == null) {
                config = realm.a(Config.class);
                config.setName(name);
            }
            config.setCount(count);
            realm.d();
        }
    }
}
