/*
 * Child row under LWExpandableLevel0 with item type 1. It carries the same selection flag, cart
 * items and sub-type fields as LWSelectCartInfoBean, but has no Gson annotations.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class LWExpandableLevel1 implements MultiItemEntity {

    public boolean is_selected;  // 是否选中
    public List<LWCartItemBean> list = new ArrayList<>();

    public long sub_content_type_id;//子类型id
    public String sub_content_type_name;//子类型名称


    @Override
    public int getItemType() {
        return 1;
    }

}
