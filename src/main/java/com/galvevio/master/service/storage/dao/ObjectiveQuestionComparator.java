/*
 * Orders PaperAnswerRealmBean rows by ascending question number; PaperStore.getObjectiveQuestions
 * sorts its filtered list with it.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;

import java.util.Comparator;

class ObjectiveQuestionComparator implements Comparator
{

    final PaperStore owner;

    ObjectiveQuestionComparator(PaperStore owner)
    {
        this.owner = owner;
    }

    public int compare(Object o1, Object o2)
    {
        return compareByNumber((PaperAnswerRealmBean) o1, (PaperAnswerRealmBean) o2);
    }

    public int compareByNumber(PaperAnswerRealmBean lhs, PaperAnswerRealmBean rhs)
    {
        // Subtraction gives a negative, zero or positive result; for example, numbers 3 and 5 give
        // -2, so 3 sorts first.
        return lhs.getQuestionNo() - rhs.getQuestionNo();
    }
}
