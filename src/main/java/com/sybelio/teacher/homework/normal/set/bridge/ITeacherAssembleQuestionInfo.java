/*
 * Callbacks by which a question assembly view receives adapters for its question, scene and
 * knowledge lists, ints for difficulty, count and visibility, and text for the current selections.
 */
package com.sybelio.teacher.homework.normal.set.bridge;

import android.widget.BaseAdapter;

public interface ITeacherAssembleQuestionInfo {

    /**
     * 最下边的试题简介
     * @param info
     */
    public void setQuestionInfo(BaseAdapter info);

    /**
     * 设置试题难度信息
     * @param difficulty
     */
    public void setDifficultyInfo(int difficulty);

    /**
     * 设置试题场景信息
     * @param scene
     */
    public void setSceneInfo(BaseAdapter scene);

    /**
     * Visibility arrives as an int, not a boolean.
     */
    public void setQuestionViewVisible(int visible);

    public void setKnowledgeViewVisible(int visible);

    /**
     * 设置试题数量
     * @param number
     */
    public void setNumberInfo(int number);

    public void setKnowledgeInfo(BaseAdapter knowledge);

    void setSelectQuestionInfo(String questionTxt);

    void setSelectSceneInfo(String sceneTxt);

    void setSelectKnowledgeInfo(String knowledgeTxt);
}
