/*
 * Entry for a sectioned adapter list. The four-argument constructor makes a header row with a
 * count string and a select-all flag, while the other wraps a list of word entries as content.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * 对话题
 */
public class LWSelectTopicSection extends SectionEntity<List<LWSelectTopicDataBean.DataBean.ListBean>> {


    public LWSelectTopicSection(boolean isHeader,String header, String count, boolean isCheckedAll) {
        super(isHeader, header);
        this.mCount = count;
        this.mIsCheckedAll = isCheckedAll;
    }

    public LWSelectTopicSection(List<LWSelectTopicDataBean.DataBean.ListBean> t) {
        super(t);
    }


    /**
     * Set only by the header constructor. Content rows keep null here and false in mIsCheckedAll.
     */
    public String mCount = null;    //统计数量

    public boolean mIsCheckedAll = false;    //是否全选

}
