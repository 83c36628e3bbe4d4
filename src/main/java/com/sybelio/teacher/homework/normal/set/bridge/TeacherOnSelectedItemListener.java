package com.sybelio.teacher.homework.normal.set.bridge;

/**
 * 布置作业Dialog的公共选择接口
 */
public interface TeacherOnSelectedItemListener {

    /**
     * 选择得 内容
     *
     * @param tag        : item的tag
     * @param isSelected : true 该item被选择 false 该item撤销选择
     */
    void onSelected(String tag, boolean isSelected);

}
