/*
 * Orders ranked students by score, highest first. RankAdapter uses it when its ascending flag is
 * true.
 */
package com.galvevio.master.module.main.screen.paperreport;

import com.galvevio.master.service.net.response.RankStudent;

import java.util.Comparator;

class ScoreDescComparator implements Comparator<RankStudent> {
    final RankAdapter adapter;

    ScoreDescComparator(RankAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(RankStudent lhs, RankStudent rhs) {
        return compareByScoreDesc(lhs, rhs);
    }

    public int compareByScoreDesc(RankStudent lhs, RankStudent rhs) {
        // The operands are reversed: lhs 85 and rhs 60 give 60 - 85 = -25, so 85 sorts first.
        return rhs.getScore() - lhs.getScore();
    }
}
