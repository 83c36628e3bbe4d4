package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.a.Submission;

import io.realm.ai;
import io.realm.an;

class DeletePaperAnswersTransaction implements an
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
    public void a(ai realm)
    {

        // Acts on every submission matching all three fields, not only the first, using the same
        // match as findPaperAnswer.
        realm.b(Submission.class)
                .a("paperId", paperId)
                .a("groupId", groupId)
                .a("phone", phone)
                .a()
                .clear();
    }
}
