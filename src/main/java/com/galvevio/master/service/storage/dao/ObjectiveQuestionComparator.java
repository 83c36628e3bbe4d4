package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.a.Score;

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
        return compareByNumber((Score) o1, (Score) o2);
    }

    /**
     * Ascending by getCorrect. Equal values give 0, and Collections.sort is stable, so ties keep
     * their original order.
     */
    public int compareByNumber(Score lhs, Score rhs)
    {
        return lhs.getCorrect() - rhs.getCorrect();
    }
}
