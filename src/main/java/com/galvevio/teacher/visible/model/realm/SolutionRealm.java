/*
 * Realm record of one question's result: its id, score, maximum score, status and sort order, all
 * stored as given with no range checks. It has no link of its own to a student or a paper.
 */
package com.galvevio.teacher.visible.model.realm;

import io.realm.RealmObject;

public class SolutionRealm extends RealmObject {
    private String questionId;
    /**
     * Int fields that were never set read as 0.
     */
    private int score;
    private int maxScore;
    private int status;
    private int sortOrder;

    public SolutionRealm() {
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }
}
