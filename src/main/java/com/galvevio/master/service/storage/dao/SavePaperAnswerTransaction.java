package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.a.Submission;

import io.realm.ai;
import io.realm.an;

class SavePaperAnswerTransaction implements an {

    final PaperStore owner;
    final Submission answer;

    SavePaperAnswerTransaction(PaperStore owner, Submission answer) {
        this.owner = owner;
        this.answer = answer;
    }

    @Override
    public void a(ai realm) {

        Submission old = realm.b(Submission.class)
                .a("paperId", answer.getSubmissionId())
                .a("groupId", answer.getSubmittedAt())
                .a("phone", answer.getStudentName())
                .b();

        // A new answer is stored as passed. For an existing match only app version, device model,
        // title and duration are copied, and every other stored field keeps its old value.
        if (old == null) {
            realm.a(answer);
        }else{
            old.setAppVersion(answer.getAppVersion());
            old.setDeviceModel(answer.getDeviceModel());
            old.setPaperTitle(answer.getPaperTitle());
            old.setDurationSeconds(answer.getDurationSeconds());

        }
    }
}
