/*
 * Wraps special items for a sectioned adapter list: one constructor builds a header row from a
 * string, the other an item row that also carries a header label.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sybelio.teacher.bean.GroupItemBean;

public class SpecialSection extends SectionEntity<GroupItemBean.SpecialItemBean> {

    public SpecialSection(boolean isHeader, String idString) {
        super(isHeader, idString);
    }

    public SpecialSection(String header, GroupItemBean.SpecialItemBean  item) {
        super(item);
        this.header = header;
    }
}
