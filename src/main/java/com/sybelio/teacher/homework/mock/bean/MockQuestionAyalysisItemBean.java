/*
 * Groups question items under a title and content text, with an expanded flag starting false.
 */
package com.sybelio.teacher.homework.mock.bean;

import java.util.ArrayList;
import java.util.List;

public class MockQuestionAyalysisItemBean {

    public String title;
    public String content;
    public List<MockQuestionItemBean> items = new ArrayList<>();
    public boolean expanded = false;
}
