/*
 * Carries three styled text segments for one score line, each null until assigned.
 */
package com.sybelio.teacher.homework.mock.bean;

import android.text.SpannableString;

public class MockScoreDistributionBean {

    // 第一段高亮
    public SpannableString first;

    // 第二段高亮分数
    public SpannableString second;

    // 第三段高亮
    public SpannableString third;
}
