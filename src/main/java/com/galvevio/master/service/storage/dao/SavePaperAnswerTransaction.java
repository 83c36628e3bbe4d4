/*
 * Realm transaction that upserts one ScanUploadFailedRealmRecord keyed by paperId, groupId and
 * phone; PaperStore.savePaperAnswer runs it asynchronously.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;

import io.realm.Realm;

class SavePaperAnswerTransaction implements Realm.Transaction {

    final PaperStore owner;
    final ScanUploadFailedRealmRecord answer;

    SavePaperAnswerTransaction(PaperStore owner, ScanUploadFailedRealmRecord answer) {
        this.owner = owner;
        this.answer = answer;
    }

    @Override
    public void execute(Realm realm) {

        ScanUploadFailedRealmRecord old = realm.where(ScanUploadFailedRealmRecord.class)
                .equalTo("paperId", answer.getPaperId())
                .equalTo("groupId", answer.getGroupId())
                .equalTo("phone", answer.getPhone())
                .findFirst();

        // A new key copies the whole record in. An existing row keeps its keys and takes only
        // jsonCode, imagePath, className and score from the given record.
        if (old == null) {
            realm.copyToRealm(answer);
        }else{
            old.setJsonCode(answer.getJsonCode());
            old.setImagePath(answer.getImagePath());
            old.setClassName(answer.getClassName());
            old.setScore(answer.getScore());

        }
    }
}
