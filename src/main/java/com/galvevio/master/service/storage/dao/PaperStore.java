package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.SchemaProvider;
import com.galvevio.master.service.storage.a.Score;
import com.galvevio.master.service.storage.a.ScoreSheet;
import com.galvevio.master.service.storage.a.Submission;

import io.realm.ai;
import io.realm.az;
import io.realm.bg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaperStore
{
    private static final String TAG = PaperStore.class.getSimpleName();

    private SchemaProvider storage;

    public PaperStore(SchemaProvider provider)
    {
        storage = provider;
    }

    public void saveQuestions(final String pid, final az<Score> questions)
    {
        storage.getMigrationSchema().a(new SavePaperQuestionsTransaction(this, pid, questions), null);
    }

    /**
     * Never returns null: a fresh empty list when no sheet exists, otherwise the sheet's own score
     * list rather than a copy.
     */
    public List<Score> getQuestions(final String pid)
    {
        List<Score> scoreList = new ArrayList<>();
        ScoreSheet scoreSheet = storage.getMigrationSchema().b(ScoreSheet.class).a("paperId", pid).b();
        if (scoreSheet != null) {
            scoreList = scoreSheet.getScores();
        }
        return scoreList;
    }

    /**
     * Only scores with total 1 land here, and total 2 goes to the subjective list, so any other
     * total appears in neither. The fresh list means sorting leaves the stored order untouched.
     */
    public List<Score> getObjectiveQuestions(final String pid)
    {
        List<Score> scoreList = new ArrayList<>();
        for (Score score : getQuestions(pid)) {
            if (score.getTotal() == 1) {
                scoreList.add(score);
            }
        }

        // Ascending by getCorrect.
        Collections.sort(scoreList, new ObjectiveQuestionComparator(this));
        return scoreList;
    }

    public List<Score> getSubjectiveQuestions(final String pid)
    {
        List<Score> scoreList = new ArrayList<>();
        for (Score score : getQuestions(pid)) {
            if (score.getTotal() == 2) {
                scoreList.add(score);
            }
        }

        Collections.sort(scoreList, new SubjectiveQuestionComparator(this));
        return scoreList;
    }

    public void clearPapers()
    {
        ai realm = storage.getMigrationSchema();
        realm.c();
        realm.c(ScoreSheet.class);
        realm.d();
    }

    public void savePaperAnswer(final Submission submission)
    {
        storage.getMigrationSchema().a(new SavePaperAnswerTransaction(this, submission), null);
    }

    /**
     * All three fields must match, so one phone's answer to a paper is kept apart per group.
     */
    public Submission findPaperAnswer(final String paperId, final long groupId, final String phone)
    {
        return storage.getMigrationSchema()
                      .b(Submission.class)
                      .a("paperId", paperId)
                      .a("groupId", groupId)
                      .a("phone", phone)
                      .b();
    }

    public bg<Submission> findPaperAnswers(final String paperId, final long groupId)
    {
        return storage.getMigrationSchema()
                      .b(Submission.class)
                      .a("paperId", paperId)
                      .a("groupId", groupId)
                      .a();
    }

    /**
     * Uses the same three-field match as findPaperAnswer, run through a transaction object passed
     * to a().
     */
    public void deletePaperAnswers(final String paperId, final long groupId, final String phone)
    {
        storage.getMigrationSchema().a(new DeletePaperAnswersTransaction(this, paperId, groupId, phone), null);
    }

    public bg<Submission> findAllPaperAnswers()
    {
        return storage.getMigrationSchema().b(Submission.class).a();
    }
}
