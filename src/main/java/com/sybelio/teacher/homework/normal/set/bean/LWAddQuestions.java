package com.sybelio.teacher.homework.normal.set.bean;

import java.util.ArrayList;
import java.util.List;

public class LWAddQuestions {
    public LWCategoryBean category;
    public List<LWCartItemBean> items = new ArrayList<>();

    /**
     * Replaces the default empty ArrayList with whatever list is passed in, including null.
     */
    public LWAddQuestions(LWCategoryBean category, List<LWCartItemBean> items) {
        this.category = category;
        this.items = items;
    }
}
