package com.galvevio.master.service.storage.a;

/**
 * One student's row in a class's scan results (older scan generation, ScanManager): keyed by the
 * student's phone (stem), with the display name (answerKey), class name (explanation), score
 * (difficulty), status (1 failed, 2 recording, 3 recorded, 4 not recorded), the upload request
 * JSON (imageUrl), the sheet's image path (sourceName) and the result code (score; 2 = from the
 * scanner). index is the student's id in the class roster.
 */
public class Question {
    private long index;
    private String stem;
    private String answerKey;
    private String explanation;
    private int difficulty;
    private int status;
    private String imageUrl;
    private String sourceName;
    private int score;

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getAnswerKey() {
        return answerKey;
    }

    public void setAnswerKey(String answerKey) {
        this.answerKey = answerKey;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
