/*
 * Top-level row of an expandable adapter list. AbstractExpandableItem holds the LWExpandableLevel1
 * children, and both getItemType and getLevel return 0. Its fields mirror LWListBean.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LWExpandableLevel0 extends AbstractExpandableItem<LWExpandableLevel1> implements MultiItemEntity {

    public String type;  // 类型id
    public String type_name;//类型名称
    public String text; //内容
    public int word_count;//词语个数

    public String words;//一组词

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
