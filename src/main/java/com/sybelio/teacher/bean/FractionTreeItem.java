/*
 * Top row of an expandable list from the com.chad adapter library, holding StudentInfoTreeItem
 * children, with item type and level both fixed at 0.
 */
package com.sybelio.teacher.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FractionTreeItem extends AbstractExpandableItem<StudentInfoTreeItem> implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
    public int index;
    public String tabName;
    public boolean isTabSelect;
    public int subContent;
    public int selectStudentNum;
}
