/*
 * Data for one answer-fixing entry, passed as an array to TestBookParseBridge's native calls; Gson
 * maps each field to the snake_case key in its SerializedName annotation.
 */
package com.syrovo.jni;

import com.google.gson.annotations.SerializedName;

public class FixingAnswer {

    /**
     * Serialization follows the annotation, not the field name, so renaming a field keeps its JSON
     * key, but editing the annotation changes it.
     */
    @SerializedName("book_id")
    public int bookId;

    @SerializedName("paper_index")
    public int paperIndex;

    @SerializedName("answer_count")
    public int answerCount;

    @SerializedName("choice")
    public String choice;

    @SerializedName("fill_count")
    public int fillCount;

    /**
     * Sets only the book id, paper index and choice; answerCount and fillCount stay 0 until their
     * setters run.
     */
    public FixingAnswer(int bookId, int paperIndex, String choice) {
        this.bookId = bookId;
        this.paperIndex = paperIndex;
        this.choice = choice;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getBookId() {
        return bookId;
    }

    public String getChoice() {
        return choice;
    }

    public int getFillCount() {
        return fillCount;
    }

    public int getPaperIndex() {
        return paperIndex;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public void setPaperIndex(int paperIndex) {
        this.paperIndex = paperIndex;
    }

}
