/*
 * Leaf row of the expandable list that reports item type 2. It implements MultiItemEntity but does
 * not extend AbstractExpandableItem, so it has no children. Level3Item and Level4Item extend it
 * and report their own types.
 */
package com.sybelio.teacher.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Map;

public class Level2Item implements MultiItemEntity {
    public String title;
    public boolean flag = false;//是否展开
    public int showType;//展示样式
    public String percentileScoce;//百分比
    public String localizeScoce;
    public int waitCount;//待完成
    public int finishedCount;//已完成
    public String accuracyStr;//正确率
    public String action;
    /**
     * action_params is a raw Map with no declared key or value types, so readers must cast its
     * entries.
     */
    public Map action_params;
    public TeacherHomeworkStudentPracticeInfo studentPracticeInfo;
    public TeacherPracticeInfo practiceInfo;
    public String practice_type;
    public String html5_url;
    public boolean is_expiry;//是否过期
    public String practiceType;//作业类型
    public boolean isShow;

    public int smallUnitPos;
    public int questionBoxPos;
    public int mProblemPos;

    @Override
    public int getItemType() {
        return 2;
    }
}
