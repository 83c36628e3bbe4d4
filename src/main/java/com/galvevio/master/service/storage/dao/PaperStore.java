/*
 * Reads and writes scanned paper data in the per-user Realm: each paper's question list, held in a
 * ScanPaperRealmBean, and ScanUploadFailedRealmRecord rows keyed by paperId, groupId and phone.
 * Writes go through this package's transaction classes run with executeTransactionAsync, so they
 * return before the data is stored. Reads and clearPapers run synchronously on the calling thread.
 * getObjectiveQuestions and getSubjectiveQuestions filter getQuestions by question type and sort
 * by question number with the two comparators.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;
import com.galvevio.master.service.storage.bean.ScanPaperRealmBean;
import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaperStore
{
    private static final String TAG = PaperStore.class.getSimpleName();

    private RealmProvider storage;

    public PaperStore(RealmProvider provider)
    {
        storage = provider;
    }

    public void saveQuestions(final String pid, final RealmList<PaperAnswerRealmBean> questions)
    {
        // Returns at once; a getQuestions call made right after may not yet see the saved list.
        storage.getPersonRealm().executeTransactionAsync(new SavePaperQuestionsTransaction(this, pid, questions));
    }

    /**
     * Returns the stored sheet's answer list, or a new empty list when pid has no sheet.
     */
    public List<PaperAnswerRealmBean> getQuestions(final String pid)
    {
        List<PaperAnswerRealmBean> scoreList = new ArrayList<>();
        ScanPaperRealmBean scoreSheet = storage.getPersonRealm().where(ScanPaperRealmBean.class).equalTo("paperId", pid).findFirst();
        if (scoreSheet != null) {
            scoreList = scoreSheet.getAnswers();
        }
        return scoreList;
    }

    public List<PaperAnswerRealmBean> getObjectiveQuestions(final String pid)
    {
        List<PaperAnswerRealmBean> scoreList = new ArrayList<>();
        for (PaperAnswerRealmBean score : getQuestions(pid)) {
            // Type 1 rows go to the objective list and type 2 rows to the subjective list; rows of
            // any other type appear in neither.
            if (score.getQuestionType() == 1) {
                scoreList.add(score);
            }
        }

        // Sorting this copy leaves the stored answer order unchanged.
        Collections.sort(scoreList, new ObjectiveQuestionComparator(this));
        return scoreList;
    }

    public List<PaperAnswerRealmBean> getSubjectiveQuestions(final String pid)
    {
        List<PaperAnswerRealmBean> scoreList = new ArrayList<>();
        for (PaperAnswerRealmBean score : getQuestions(pid)) {
            if (score.getQuestionType() == 2) {
                scoreList.add(score);
            }
        }

        Collections.sort(scoreList, new SubjectiveQuestionComparator(this));
        return scoreList;
    }

    public void clearPapers()
    {
        Realm realm = storage.getPersonRealm();
        realm.beginTransaction();
        // Removes the question sheet of every paper, not just one paperId;
        // ScanUploadFailedRealmRecord rows are kept.
        realm.delete(ScanPaperRealmBean.class);
        realm.commitTransaction();
    }

    public void savePaperAnswer(final ScanUploadFailedRealmRecord submission)
    {
        // Asynchronous, so findPaperAnswer called right after may not see this record yet.
        storage.getPersonRealm().executeTransactionAsync(new SavePaperAnswerTransaction(this, submission));
    }

    /**
     * Null when no row matches all three keys.
     */
    public ScanUploadFailedRealmRecord findPaperAnswer(final String paperId, final long groupId, final String phone)
    {
        return storage.getPersonRealm()
                      .where(ScanUploadFailedRealmRecord.class)
                      .equalTo("paperId", paperId)
                      .equalTo("groupId", groupId)
                      .equalTo("phone", phone)
                      .findFirst();
    }

    public RealmResults<ScanUploadFailedRealmRecord> findPaperAnswers(final String paperId, final long groupId)
    {
        return storage.getPersonRealm()
                      .where(ScanUploadFailedRealmRecord.class)
                      .equalTo("paperId", paperId)
                      .equalTo("groupId", groupId)
                      .findAll();
    }

    public void deletePaperAnswers(final String paperId, final long groupId, final String phone)
    {
        // Asynchronous like the save methods; rows can still be found until the background
        // transaction commits.
        storage.getPersonRealm().executeTransactionAsync(new DeletePaperAnswersTransaction(this, paperId, groupId, phone));
    }

    public RealmResults<ScanUploadFailedRealmRecord> findAllPaperAnswers()
    {
        return storage.getPersonRealm().where(ScanUploadFailedRealmRecord.class).findAll();
    }
}
