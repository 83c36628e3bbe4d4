/*
 * Middle row of the expandable list. It holds Level2Item children and reports item type 1 and
 * level 1, one step below Level0Item.
 */
package com.sybelio.teacher.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1Item extends AbstractExpandableItem<Level2Item> implements MultiItemEntity {

    public String subTitle;
    public boolean flag = false;//是否展开
    public int showType;//展示样式

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
