package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.bean.RecordRealmBean;

import io.realm.Realm;

/**
 * JSON records of the older storage generation (StorageManager), in the person Realm: a paper's
 * score summary and a question's mastery rank and report detail (by paper type and question code),
 * a paper's report (by paper type and paper id), the paper and the saved paper list of a type.
 * Each kind is kept under its own record key; saving again replaces the record. Reads give null
 * when nothing is stored.
 */
public class RecordStore {
    private final RealmProvider storage;

    public RecordStore(RealmProvider provider) {
        storage = provider;
    }

    public String getAnswer(String paperType, String questionCode) {
        return read("score_summary/" + paperType, questionCode);
    }

    public void saveAnswer(String paperType, String questionCode, String json) {
        write("score_summary/" + paperType, questionCode, json);
    }

    public String getComment(String paperType, String questionCode) {
        return read("mastery_rank/" + paperType, questionCode);
    }

    public void saveComment(String paperType, String questionCode, String json) {
        write("mastery_rank/" + paperType, questionCode, json);
    }

    public String getNoteAuthor(String paperType, String paperId) {
        return read("report/" + paperType, paperId);
    }

    public void saveNote(String paperType, String paperId, String json) {
        write("report/" + paperType, paperId, json);
    }

    public String getSummaryText(String paperType) {
        return read("paper/" + paperType, "");
    }

    public void saveSummary(String paperType, String json) {
        write("paper/" + paperType, "", json);
    }

    public String getBookmarkPosition(String paperType) {
        return read("paper_items/" + paperType, "");
    }

    public void saveBookmark(String paperType, String json) {
        write("paper_items/" + paperType, "", json);
    }

    public String getUserNoteContent(String paperType, String questionCode) {
        return read("report_detail/" + paperType, questionCode);
    }

    public void saveUserNote(String paperType, String questionCode, String json) {
        write("report_detail/" + paperType, questionCode, json);
    }

    private String read(String recordKey, String subKey) {
        RecordRealmBean record = find(storage.getPersonRealm(), recordKey, subKey);
        return record != null ? record.getJsonCode() : null;
    }

    private void write(String recordKey, String subKey, String json) {
        Realm realm = storage.getPersonRealm();
        realm.beginTransaction();
        RecordRealmBean record = find(realm, recordKey, subKey);
        if (record == null) {
            record = realm.createObject(RecordRealmBean.class);
            record.setRecordKey(recordKey);
            record.setSubKey(subKey);
        }
        record.setJsonCode(json);
        realm.commitTransaction();
    }

    private static RecordRealmBean find(Realm realm, String recordKey, String subKey) {
        return realm.where(RecordRealmBean.class)
                .equalTo("recordKey", recordKey)
                .equalTo("subKey", subKey)
                .findFirst();
    }
}
