/*
 * Realm transaction that deletes every ScanUploadFailedRealmRecord matching one paperId, groupId
 * and phone; PaperStore.deletePaperAnswers runs it asynchronously.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;

import io.realm.Realm;

class DeletePaperAnswersTransaction implements Realm.Transaction
{

    final PaperStore owner;
    final String paperId;
    final long groupId;
    final String phone;

    DeletePaperAnswersTransaction(PaperStore owner, String paperId, long groupId, String phone)
    {
        this.owner = owner;
        this.paperId = paperId;
        this.groupId = groupId;
        this.phone = phone;
    }

    @Override
    public void execute(Realm realm)
    {

        // All three filters must match. When nothing matches, deleteAllFromRealm on the empty
        // result removes nothing.
        realm.where(ScanUploadFailedRealmRecord.class)
                .equalTo("paperId", paperId)
                .equalTo("groupId", groupId)
                .equalTo("phone", phone)
                .findAll()
                .deleteAllFromRealm();
    }
}
