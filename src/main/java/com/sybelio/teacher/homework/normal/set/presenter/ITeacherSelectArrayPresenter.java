/*
 * Declares the actions of a presenter for choosing a book and homework content: loading and
 * refreshing, picking books and info, opening unit, special, basic and personal detail screens by
 * position, and releasing resources.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

public interface ITeacherSelectArrayPresenter {
    /**
     * 选择信息收集
     */
    void choiceArray();

    /**
     * 选择教材
     */
    void choiceBook();

    /**
     * 刷新UI
     */
    void refreshUI();

    /**
     *加载数据
     */
    void loadData();

    /**
     * 单元闯关
     */
    void goUnitProgress();

    /**
     * 专项闯关
     */
    void goSpecialDetal(int position);

    /**
     * 基础闯关
     */
    void goBasicDetal(int position);

    /**
     * 个性化
     */
    void goPersonalDetal(int position);

    /**
     * 释放资源
     */
    void destory();
}
