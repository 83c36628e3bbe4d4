/*
 * One titled section of the question list, holding the entries of a single question type that
 * GroupHeaderView draws as a grid.
 */
package com.galvevio.master.module.main.screen.paperreport;

import com.galvevio.master.service.net.response.WrongQuestionRank;

import java.util.List;

public class QuestionGroup {
    public String title;
    public List<WrongQuestionRank> items;

    public QuestionGroup(String title, List<WrongQuestionRank> items) {
        this.title = title;
        this.items = items;
    }
}
