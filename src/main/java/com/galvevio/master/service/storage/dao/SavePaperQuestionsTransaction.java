/*
 * Realm transaction that stores the question list for one paperId in a ScanPaperRealmBean, either
 * creating the sheet or replacing its list; PaperStore.saveQuestions runs it asynchronously.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.bean.ScanPaperRealmBean;

import io.realm.Realm;
import io.realm.RealmList;

class SavePaperQuestionsTransaction implements Realm.Transaction
{

    final PaperStore owner;
    final String paperId;
    final RealmList questions;

    SavePaperQuestionsTransaction(PaperStore owner, String paperId, RealmList questions)
    {
        this.owner = owner;
        this.paperId = paperId;
        this.questions = questions;
    }

    @Override public void execute(Realm realm)
    {
        ScanPaperRealmBean scoreSheet = realm.where(ScanPaperRealmBean.class).equalTo("paperId", paperId).findFirst();
        if (scoreSheet == null) {
            scoreSheet = new ScanPaperRealmBean();
            scoreSheet.setPaperId(paperId);
            scoreSheet.setAnswers(questions);

            realm.copyToRealm(scoreSheet);
        } else {
            // Clearing before addAll makes the save a replacement: the old questions leave the
            // sheet's list instead of being mixed with the new ones.
            scoreSheet.getAnswers().clear();
            scoreSheet.getAnswers().addAll(questions);
        }
    }
}
