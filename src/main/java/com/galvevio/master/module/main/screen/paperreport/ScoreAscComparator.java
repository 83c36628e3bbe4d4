/*
 * Orders ranked students by score, lowest first, by subtracting one score from the other.
 */
package com.galvevio.master.module.main.screen.paperreport;

import com.galvevio.master.service.net.response.RankStudent;

import java.util.Comparator;

class ScoreAscComparator implements Comparator<RankStudent> {
    final RankAdapter adapter;

    ScoreAscComparator(RankAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(RankStudent lhs, RankStudent rhs) {
        return compareByScoreAsc(lhs, rhs);
    }

    public int compareByScoreAsc(RankStudent lhs, RankStudent rhs) {
        // The result is negative when lhs is lower: lhs 60 and rhs 85 give -25, so 60 sorts first.
        return lhs.getScore() - rhs.getScore();
    }
}
