/*
 * Contract for a view that picks a homework question set. It receives three separate list
 * adapters, the chosen book, the confirmed set name and id, and a flag saying whether the list is
 * empty.
 */
package com.sybelio.teacher.homework.normal.set.bridge;

import android.widget.BaseAdapter;

/**
 * 选择入库的作业套题布局
 */
public interface SeleceHomeworkArrayView {

    /**
     * 点击确认之后，确认所选作业套题的内容
     *
     * @param arrayName 作业套题的名称
     * @param arrayId   作业套题的id
     */
    public void setArrayContent(String arrayName, int arrayId);

    /**
     * 若书目列表为空，不显示到小标题
     *
     * @param listIsEmpty
     */
    public void setEmptyInfo(boolean listIsEmpty);

    /**
     * Each of the three practice lists is given its own adapter.
     */
    public void setSpecialPracticesList(BaseAdapter listAdapter);

    public void setBasicPracticeList(BaseAdapter listAdapter);

    public void setPersonalPracticesList(BaseAdapter listAdapter);

    public void setBook(String book);
}
