/*
 * Flattens the id and name of the listen-speak config items (type, year, tag, grade and semester)
 * into one itemId and itemName holder, so a popup can list any of them through a single type. Each
 * constructor copies that item's own id field and its name.
 */
package com.sybelio.teacher.homework.normal.set.view;

import com.sybelio.teacher.bean.TeacherListenSpeakConfig;

/**
 *  选项item
 */
public class OptionBaseItem {

    public int itemId;
    public String itemName;

    public OptionBaseItem(int itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }

    public OptionBaseItem(TeacherListenSpeakConfig.TypeItem item){
        this.itemId = item.type_id;
        this.itemName = item.name;
    }

    public OptionBaseItem(TeacherListenSpeakConfig.YearItem item){
        this.itemId = item.year_id;
        this.itemName = item.name;
    }

    public OptionBaseItem(TeacherListenSpeakConfig.TagsItem item){
        this.itemId = item.tag_id;
        this.itemName = item.name;
    }

    public OptionBaseItem(TeacherListenSpeakConfig.GradeItem item){
        this.itemId = item.grade_id;
        this.itemName = item.name;
    }

    public OptionBaseItem(TeacherListenSpeakConfig.SemesterItem item){
        this.itemId = item.sem_id;
        this.itemName = item.name;
    }
}
