package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.a.ScoreSheet;

import io.realm.ai;
import io.realm.an;
import io.realm.az;

class SavePaperQuestionsTransaction implements an
{

    final PaperStore owner;
    final String paperId;
    final az questions;

    SavePaperQuestionsTransaction(PaperStore owner, String paperId, az questions)
    {
        this.owner = owner;
        this.paperId = paperId;
        this.questions = questions;
    }

    @Override public void a(ai realm)
    {
        ScoreSheet scoreSheet = realm.b(ScoreSheet.class).a("paperId", paperId).b();
        if (scoreSheet == null) {
            scoreSheet = new ScoreSheet();
            scoreSheet.setSheetId(paperId);
            scoreSheet.setScores(questions);

            realm.a(scoreSheet);
        } else {
            // Clearing and refilling the existing list keeps the same sheet row. Questions absent
            // from the new list are dropped, and the order follows the new list.
            scoreSheet.getScores().clear();
            scoreSheet.getScores().addAll(questions);
        }
    }
}
