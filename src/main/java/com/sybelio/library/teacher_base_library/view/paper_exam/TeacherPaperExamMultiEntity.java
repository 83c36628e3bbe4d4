/*
 * Wraps one row of a multi-type list. It carries a type code that MultiItemEntity exposes to the
 * list adapter and, depending on the constructor, a list of icon entries or a list of to-do items.
 * The two list constructors differ only in argument order. The one-argument constructor leaves
 * both lists null.
 */
package com.sybelio.library.teacher_base_library.view.paper_exam;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TeacherPaperExamMultiEntity implements MultiItemEntity {

    public static final int ITEM_TYPE_ICON = 1;
    public static final int ITEM_TYPE_TODO = 2;
    public static final int ITEM_TYPE_HEADER = 3;
    public static final int ITEM_TYPE_FOOTER = 4;

    /**
     * -1 matches none of the type constants, but every constructor overwrites it.
     */
    private int itemType = -1;

    public List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> todoList;
    public List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconList;


    @Override
    public int getItemType() {
        return itemType;
    }


    public TeacherPaperExamMultiEntity(int itemType) {
        this.itemType = itemType;
    }

    public TeacherPaperExamMultiEntity(int itemType, List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconList) {
        this.itemType = itemType;
        this.iconList = iconList;
    }

    public TeacherPaperExamMultiEntity(List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> todoList, int itemType) {
        this.todoList = todoList;
        this.itemType = itemType;
    }
}
